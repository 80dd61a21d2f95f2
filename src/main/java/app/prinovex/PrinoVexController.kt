/*
 * Shows one live-class poll from FirebaseViewModel in a portrait question panel, an optional
 * landscape panel and a leaderboard dialog. The constructor asks the view model for the poll, and
 * the answer arrives in onPollSubmitted, which applies the config, runs the countdown and, when
 * created_at is new, requests saved options. Those come back through setPollIds, which rebuilds
 * the adapters and fills in the question. showPollResult sends the user's vote and starts a timed
 * loop, run by startPolling, whose vote counts arrive in onPollUpdated. selectedOptions is the
 * shared selection state: either real option indices or a single marker of -1 or -2.
 */
package app.prinovex

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.LeaderboardAdapter
import app.click.PollOptionAdapter
import logging.Logger2
import app.ui.AppUtils
import app.ui.binding.PollLeaderboardBinding
import app.ui.binding.QuestionItemBinding
import app.ui.fragment.BackgroundLoader
import app.view.PollView
import com.tornevo.core.model.PrinoVexOptionModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.qadumq.rogwxgop.R

class PrinoVexController(
    val activity: Activity,
    @JvmField val pollKey: String,
    @JvmField val firebaseViewModel: FirebaseViewModel,
    @JvmField val binding: QuestionItemBinding,
    @JvmField val landscapeBinding: QuestionItemBinding?,
    val leaderboardBinding: PollLeaderboardBinding,
    @JvmField val portraitLeaderboard: TextView,
    val leaderboardIcon: ImageView?
) : PollView {

    /**
     * Decides which adapter pair is live. setPollIds sets it, and any type other than
     * "single_correct" counts as multiple choice.
     */
    var multipleChoice: Boolean = false
    var pollActive: Boolean = false
    var leaderboardEnabled: Boolean = false
    /**
     * Set by expandPoll and cleared by collapsePoll. While true, config and poll changes also show
     * or hide the landscape panel and the leaderboard icon.
     */
    var expanded: Boolean = false
    /**
     * Starts true, so startPolling returns early until a config sets enable_private_poll to false.
     */
    var privatePoll: Boolean = true

    /**
     * setupAdapters creates only the pair for the current mode, so the other pair may be
     * uninitialized. Code must only touch the pair that matches multipleChoice.
     */
    lateinit var singleOptionPollAdapter: PollOptionAdapter
    lateinit var landscapeSingleOptionPollAdapter: PollOptionAdapter
    lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    lateinit var landscapeMultipleOptionsPollAdapter: PollOptionAdapter
    /**
     * Last non-null map passed to onPollSubmitted. setPollIds reads it, so that callback must have
     * run first; otherwise the read throws inside setPollIds' try block and is only logged.
     */
    lateinit var parentModel: HashMap<String, Any?>

    /**
     * Parsed from the string form, so either a numeric or a text value of count_poll is accepted.
     */
    @JvmField var pollCount = 0L
    /**
     * The "answer" list of the active poll. It is handed to every option model and sent along with
     * each vote.
     */
    var correctAnswers: ArrayList<Any?>? = null
    /**
     * This handler and pollRunnable are both non-null only while the vote-fetch loop runs.
     * startPolling checks them so that a second loop is never started.
     */
    var pollHandler: Handler? = null
    var pollRunnable: Runnable? = null
    var pollTimer: CourseCountdownTimer? = null
    /**
     * Times are in milliseconds. elapsedTime is only read when a poll's duration is extended.
     */
    @JvmField var elapsedTime = 0L
    /**
     * Last poll_duration seen. A larger new value counts as an extension of the running poll.
     */
    @JvmField var mainPollDuration = 0L
    @JvmField var remainingTime = 0L
    /**
     * created_at of the poll whose options are shown. When onPollSubmitted sees a different value,
     * it reloads the saved options.
     */
    var pollCreatedAt = 0L
    var totalVotes = 0L
    /**
     * Delay between vote fetches. A value of 0 falls back to 5000 ms in the loop.
     */
    var votePollInterval = 5000L // 5 seconds
    /**
     * Vote count per option, indexed by option number.
     */
    var optionVotes = ArrayList<Long>()
    /**
     * Built when the controller is constructed, so the activity must already be able to host a
     * dialog.
     */
    var leaderboardDialog = Dialog(activity, R.style.TransparentDialog)
    /**
     * The user's chosen option indices, or a single marker. -1 is set when no vote exists or
     * start_polling is "1"; -2 is set when start_polling is anything else.
     */
    var selectedOptions = ArrayList<Long>()
    /**
     * Sent with each vote and replaced by the active poll's "type".
     */
    var pollType: String = "single_correct"

    init {
        // The no-title feature has to be requested before setContentView, or the dialog window
        // rejects it.
        leaderboardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        leaderboardDialog.setContentView(leaderboardBinding.root)
        leaderboardDialog.setCanceledOnTouchOutside(true)
        portraitLeaderboard.setOnClickListener(SectionToggleListener(this, 2))
        if (leaderboardIcon != null) {
            leaderboardIcon.setOnClickListener(ForwardClickListener(this, 2))
        }
        setupAdapters()
        // Results come back asynchronously through the PollView callbacks on this object, starting
        // with onPollSubmitted.
        firebaseViewModel.getLiveClassPoll(this, pollKey)
    }

    /**
     * Applies one poll snapshot. updateTimer false leaves the countdown alone but still applies
     * config, visibility and the option reload check.
     */
    override fun onPollSubmitted(pollData: HashMap<String, Any?>?, updateTimer: Boolean) {
        if (pollData != null) {
            parentModel = pollData
            val activePollData = parentModel["active_poll_data"] as HashMap<String, Any?>?
            val pollConfig = parentModel["poll_config"] as HashMap<String, Any?>?

            if (pollConfig != null) {
                if (pollConfig["count_poll"] != null) {
                    pollCount = pollConfig["count_poll"].toString().toLong()
                }

                // The value is cast to Boolean, so a stored value of any other type throws here.
                if (pollConfig["enable_leaderboard"] != null) {
                    leaderboardEnabled = pollConfig["enable_leaderboard"] as Boolean
                    portraitLeaderboard.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                    // The icon is only touched while expanded, which matches the visibility rule
                    // in expandPoll.
                    if (expanded) {
                        leaderboardIcon?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                    }
                    // An open leaderboard is closed as soon as the config turns it off.
                    if (!leaderboardEnabled && leaderboardDialog.isShowing) {
                        leaderboardDialog.dismiss()
                    }

                } else {
                    portraitLeaderboard.visibility = View.GONE
                    leaderboardIcon?.visibility = View.GONE
                }

                // Only a marker selection is rewritten; real votes are left as they are. For
                // example, [-1] with start_polling "0" shows the toast and becomes [-2].
                if (!AppUtils.isEmptyList(selectedOptions)) {
                    if (pollConfig["start_polling"] != null) {
                        if (selectedOptions[0] == -1L || selectedOptions[0] == -2L) {
                            // Compares the string form case-insensitively, so both a numeric 1 and
                            // the text "1" turn voting on.
                            if (pollConfig["start_polling"].toString().equals("1", true)) {
                                selectedOptions.clear()
                                selectedOptions.add(0, -1L)
                            } else {
                                Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT).show()
                                selectedOptions.clear()
                                selectedOptions.add(0, -2L)
                            }
                            if (multipleChoice) {
                                multipleOptionsPollAdapter.setSelectedOptions(selectedOptions)
                                landscapeMultipleOptionsPollAdapter.setSelectedOptions(selectedOptions)
                            } else {
                                singleOptionPollAdapter.setSelectedOptions(selectedOptions)
                                landscapeSingleOptionPollAdapter.setSelectedOptions(selectedOptions)
                            }
                        }
                    }
                }

                // Private mode hides counts in the live pair and stops the fetch loop. Public mode
                // restarts the loop only once the first selection is a real vote.
                if (pollConfig["enable_private_poll"] != null) {
                    privatePoll = pollConfig["enable_private_poll"] as Boolean
                    if (privatePoll) {
                        if (multipleChoice) {
                            multipleOptionsPollAdapter.setVotesHidden()
                            landscapeMultipleOptionsPollAdapter.setVotesHidden()
                        } else {
                            singleOptionPollAdapter.setVotesHidden()
                            landscapeSingleOptionPollAdapter.setVotesHidden()
                        }
                        cancelPollCallbacks()
                    } else {
                        if (!AppUtils.isEmptyList(selectedOptions)) {
                            if (selectedOptions[0] != -1L && selectedOptions[0] != -2L) {
                                startPolling()
                            } else {
                                cancelPollCallbacks()
                            }
                        }
                    }
                }

                if (pollConfig["update_vote_duration"] != null) {
                    // The value is cast to Long, so an Int stored under this key would throw.
                    votePollInterval = pollConfig["update_vote_duration"] as Long
                }
            }

            if (activePollData != null) {
                pollActive = true
                if (updateTimer) {
                    // extendedTime below is how much poll_duration grew since the last snapshot.
                    // For example, 60000 then 90000 gives 30000. On the first snapshot
                    // mainPollDuration is 0, so it is 0.
                    val createdAt = activePollData["created_at"] as Long?
                    val pollDuration = activePollData["poll_duration"] as Long?

                    // calculate extended time
                    val extendedTime = if (mainPollDuration != 0L) (pollDuration!! - mainPollDuration) else 0L
                    mainPollDuration = pollDuration!!

                    Logger2.log(
                        "Poll Created At - %s | Poll Duration - %s | Extended Time - %s | Main Poll Duration - %s",
                        createdAt, pollDuration, extendedTime, mainPollDuration
                    )

                    // The sum reduces to elapsedTime + extendedTime. For example, remaining 40000
                    // and elapsed 25000 give timeElapsed 15000, then 40000 - 15000 + 30000 =
                    // 55000.
                    if (extendedTime > 0) {
                        // Extend the timer with the new duration
                        val timeElapsed = remainingTime - elapsedTime
                        remainingTime = remainingTime - timeElapsed + extendedTime
                        Logger2.log("Extending Timer - %s | Remaining - %s | Elapsed - %s", remainingTime, elapsedTime, timeElapsed)

                        // The old countdown is cancelled before it is replaced, so only one timer
                        // runs.
                        pollTimer?.cancel()
                        pollTimer = CourseCountdownTimer(this, remainingTime)
                        pollTimer?.start()
                    } else if (pollDuration > 0) {
                        // Calculate remaining time based on createdAt and pollDuration
                        remainingTime = createdAt!! + pollDuration - System.currentTimeMillis()
                        // Remaining time is measured against the wall clock. For example,
                        // created_at 1000000, duration 60000 and now 1030000 give 30000.
                        Logger2.log("Calculated Timer - %s | Remaining - %s", remainingTime, elapsedTime)

                        // A result above the full duration means the clock reads earlier than
                        // created_at, so it is clamped to the duration.
                        if (remainingTime > pollDuration) {
                            remainingTime = pollDuration
                        }

                        // Zero or less means the poll has already run out, so no countdown is
                        // started.
                        if (remainingTime > 0) {
                            pollTimer?.cancel()
                            pollTimer = CourseCountdownTimer(this, remainingTime)
                            pollTimer?.start()
                        }
                    } else {
                        // Reset timers and hide the UI elements
                        elapsedTime = 0L
                        mainPollDuration = 0L
                        remainingTime = 0L
                        // A duration of zero or less means no countdown. INVISIBLE hides the timer
                        // but keeps its layout space.
                        binding.timer.visibility = View.INVISIBLE
                        landscapeBinding?.timer?.visibility = View.INVISIBLE
                    }
                }

                // created_at is cast to Long without a null check. A new value triggers the
                // options fetch, and setPollIds then stores it, so repeat snapshots of the same
                // poll do not refetch.
                if (pollCreatedAt != activePollData["created_at"] as Long) {
                    firebaseViewModel.getSavedPollOptions(this, pollKey)
                }

            } else {
                // No active poll: the selection, timer values and counts are all reset, the loop
                // stops and both panels are hidden.
                pollActive = false
                selectedOptions = ArrayList()
                pollTimer?.cancel()

                // Reset timer values
                elapsedTime = 0L
                mainPollDuration = 0L
                remainingTime = 0L
                optionVotes = ArrayList()
                totalVotes = 0L

                cancelPollCallbacks()
                landscapeBinding?.root?.visibility = View.GONE
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Records one tapped option. In multiple mode it is appended to selectedOptions, but only this
     * one option is shown and sent. In single mode it replaces the selection.
     */
    override fun showPollResult(optionIndex: String, optionText: String) {
        val selectedOpt = ArrayList<Long>()
        val selectedText = ArrayList<String>()

        if (multipleChoice) {
            // Drops the marker so that only real indices stay once the user has voted.
            selectedOptions.removeAll { it == -1L || it == -2L }
            selectedOptions.add(optionIndex.toLong())
            selectedOpt.add(optionIndex.toLong())
            selectedText.add(optionText)

            multipleOptionsPollAdapter.selectedOptions = selectedOpt
            multipleOptionsPollAdapter.notifyDataChanged()

            landscapeMultipleOptionsPollAdapter.selectedOptions = selectedOpt
            landscapeMultipleOptionsPollAdapter.notifyDataChanged()
        } else {
            selectedOptions.clear()
            selectedOptions.add(0, optionIndex.toLong())
            selectedOpt.add(0, optionIndex.toLong())
            selectedText.add(0, optionText)

            // Overwrites the first slot of the adapter's own selection, so that list must already
            // hold an entry.
            singleOptionPollAdapter.selectedOptions[0] = optionIndex.toLong()
            singleOptionPollAdapter.notifyDataChanged()

            landscapeSingleOptionPollAdapter.selectedOptions[0] = optionIndex.toLong()
            landscapeSingleOptionPollAdapter.notifyDataChanged()
        }

        // pollCreatedAt ties the vote to the poll that is currently shown.
        firebaseViewModel.updateVotes(pollKey, selectedOpt, selectedText, correctAnswers, pollType, pollCreatedAt)
        // Does nothing in private mode or when the loop is already running.
        startPolling()

        Handler(Looper.getMainLooper()).postDelayed(BackgroundLoader(this, 12), 2000)
    }

    fun startPolling() {
        // This guard makes calls idempotent; only cancelPollCallbacks resets the handler and
        // runnable so a new loop can start.
        if (privatePoll || pollHandler != null || pollRunnable != null) {
            return
        }
        pollHandler = Handler(Looper.getMainLooper())
        pollRunnable = object : Runnable {
            override fun run() {
                firebaseViewModel.getPollVotes(this@PrinoVexController, pollKey)
                pollHandler!!.postDelayed(this, if (votePollInterval == 0L) 5000L else votePollInterval)
            }
        }
        // The first fetch happens right away; each run then schedules the next one itself.
        pollRunnable?.run()
    }

    /**
     * Also removes the view model's listener, which cancelPollCallbacks alone leaves in place.
     */
    fun stopPolling() {
        firebaseViewModel.removePollListener(pollKey)
        cancelPollCallbacks()
    }

    /**
     * Shows the top entries in a two-column grid. The dialog width is 70% of the screen when
     * expanded and 90% otherwise; for example, 1080 px gives 756 or 972.
     */
    override fun setLeaderboard(leaderBoardList: MutableList<PollLeaderboardModel?>) {
        Logger2.log(leaderBoardList.toString())
        // Nothing is shown once the activity is finishing, since a dialog cannot be attached then.
        if (!activity.isFinishing) {
            if (expanded) {
                leaderboardDialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.7).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                leaderboardDialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
            leaderboardDialog.show()

            // Pad the list with empty rows up to ten entries
            if (leaderBoardList.size != 10) {
                for (i in leaderBoardList.size until 10) {
                    leaderBoardList.add(null)
                }
            }

            val adapter = LeaderboardAdapter(leaderBoardList)
            leaderboardBinding.leaderboard.layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            leaderboardBinding.leaderboard.adapter = adapter
        }
    }

    fun collapsePoll() {
        expanded = false
        landscapeBinding?.root?.visibility = View.GONE
        leaderboardIcon?.visibility = View.GONE
    }

    /**
     * Receives the saved selection for this poll. A non-empty list replaces selectedOptions and
     * starts the vote loop before the panel is built.
     */
    override fun setPollIds(options: List<Long>) {
        if (!AppUtils.isEmptyList(options)) {
            selectedOptions = options.toMutableList() as ArrayList<Long>
            startPolling()
        }

        // A missing parentModel or an unexpected value type is caught here and only logged, which
        // leaves the panel as it was.
        try {
            val activePollData = parentModel["active_poll_data"] as HashMap<String, Any?>?
            if (activePollData != null) {
                Logger2.log("Creating New Poll UI")
                // Storing created_at here stops onPollSubmitted from requesting the options again
                // for the same poll.
                pollCreatedAt = activePollData["created_at"] as Long

                if (activePollData["type"] != null) {
                    pollType = activePollData["type"].toString()
                    multipleChoice = pollType != "single_correct"
                }

                // Rebuilt after the type is read, so the pair for the new mode exists before it is
                // filled below.
                setupAdapters()
                binding.root.visibility = View.VISIBLE
                if (expanded) {
                    landscapeBinding?.root?.visibility = View.VISIBLE
                }

                // An empty selection gets the -1 marker, so adapters and the config handling
                // always see at least one entry.
                if (AppUtils.isEmptyList(selectedOptions)) {
                    selectedOptions.add(-1L)
                }

                binding.viewIcon.rotation = 180.0f
                binding.options.visibility = View.VISIBLE

                landscapeBinding?.viewIcon?.rotation = 180.0f
                landscapeBinding?.options?.visibility = View.VISIBLE

                if (activePollData["question"] != null) {
                    binding.questionText.text = activePollData["question"].toString()
                    landscapeBinding?.questionText?.text = activePollData["question"].toString()
                }

                if (activePollData["options"] != null) {
                    correctAnswers = (activePollData["answer"] as List<Any?>?)?.toMutableList() as ArrayList<Any?>?
                    val questionOptions = activePollData["options"] as List<Any?>
                    val pollOptions = ArrayList<PrinoVexOptionModel>()
                    for (i in questionOptions.indices) {
                        pollOptions.add(PrinoVexOptionModel(questionOptions[i], correctAnswers))
                    }

                    if (!AppUtils.isEmptyList(pollOptions)) {
                        if (multipleChoice) {
                            multipleOptionsPollAdapter.setOptions(pollOptions, selectedOptions)
                        } else {
                            singleOptionPollAdapter.setOptions(pollOptions, selectedOptions)
                        }

                        if (landscapeBinding != null) {
                            // Replaces the four columns set in setupAdapters with one column per
                            // option, so all options sit in a single row. The empty check above
                            // keeps the span count at 1 or more, as GridLayoutManager requires.
                            landscapeBinding.options.layoutManager = GridLayoutManager(activity, pollOptions.size)
                            if (multipleChoice) {
                                landscapeMultipleOptionsPollAdapter.setOptions(pollOptions, selectedOptions)
                            } else {
                                landscapeSingleOptionPollAdapter.setOptions(pollOptions, selectedOptions)
                            }
                        }
                    }
                }

                binding.viewIcon.setOnClickListener(SectionToggleListener(this, 0))
                binding.questionText.setOnClickListener(ForwardClickListener(this, 0))
                landscapeBinding?.viewIcon?.setOnClickListener(SectionToggleListener(this, 1))
                landscapeBinding?.questionText?.setOnClickListener(ForwardClickListener(this, 1))
            }
        } catch (e: Exception) {
            Logger2.log("Creating Poll - ${e.stackTrace}")
        }
    }

    /**
     * Expects "totalOptions" plus option_0, option_1 and so on. For example, 3 with 2, 5 and 1
     * gives totalVotes 8 and optionVotes [2, 5, 1]. A missing key fails to parse; the error is
     * logged and no counts are pushed.
     */
    override fun onPollUpdated(votes: HashMap<String, Any?>?) {
        if (votes != null) {
            try {
                // Both totals are rebuilt from zero so that counts never pile up across updates.
                totalVotes = 0L
                optionVotes = ArrayList()
                for (i in 0 until votes["totalOptions"].toString().toInt()) {
                    totalVotes += votes["option_$i"].toString().toLong()
                    optionVotes.add(votes["option_$i"].toString().toLong())
                }

                if (multipleChoice) {
                    multipleOptionsPollAdapter.setVoteCounts(totalVotes, optionVotes)
                    landscapeMultipleOptionsPollAdapter.setVoteCounts(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.setVoteCounts(totalVotes, optionVotes)
                    landscapeSingleOptionPollAdapter.setVoteCounts(totalVotes, optionVotes)
                }

            } catch (e: Exception) {
                Logger2.log("Votes Map - ${e.stackTrace}")
            }
        }
    }

    /**
     * Each call replaces the adapters for the current mode with new ones. Existing options and
     * selections are not carried over, so setPollIds refills them afterwards.
     */
    fun setupAdapters() {
        binding.options.layoutManager = LinearLayoutManager(activity)
        if (multipleChoice) {
            multipleOptionsPollAdapter = PollOptionAdapter(this, false, false)
            binding.options.adapter = multipleOptionsPollAdapter
        } else {
            singleOptionPollAdapter = PollOptionAdapter(this, true, false)
            binding.options.adapter = singleOptionPollAdapter
        }

        // The landscape pair is made even without a landscape panel: every update also goes to it.
        if (multipleChoice) {
            landscapeMultipleOptionsPollAdapter = PollOptionAdapter(this, false, true)
        } else {
            landscapeSingleOptionPollAdapter = PollOptionAdapter(this, true, true)
        }
        if (landscapeBinding != null) {
            // Four columns apply until setPollIds sets one column per option.
            landscapeBinding.options.layoutManager = GridLayoutManager(activity, 4)
            landscapeBinding.options.adapter = if (multipleChoice) landscapeMultipleOptionsPollAdapter else landscapeSingleOptionPollAdapter
        }
    }

    fun expandPoll() {
        expanded = true
        // The landscape panel only appears while a poll is active.
        landscapeBinding?.root?.visibility = if (pollActive) View.VISIBLE else View.GONE
        leaderboardIcon?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Clears everything queued on the loop's handler and nulls both fields, so startPolling's
     * guard lets a new loop start.
     */
    fun cancelPollCallbacks() {
        if (pollHandler != null && pollRunnable != null) {
            pollHandler?.removeCallbacks(pollRunnable!!)
            pollHandler?.removeCallbacksAndMessages(null)
        }
        pollRunnable = null
        pollHandler = null
    }
}
