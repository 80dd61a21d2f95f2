/*
 * Shows a dialog in which the user confirms their phone number before submitting an interest in
 * paying. Submit sends the given model through ApiClient's service and closes the dialog at once.
 * The result arrives later in SubmitCallback, which uses the owner's context. On success it calls
 * ApiVersionStore.resetAll and shows a confirmation bottom sheet; otherwise it shows a toast. The
 * number cannot be edited here; the change button opens ProfileActivity instead.
 */
package app.prinovex

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.Toast
import app.ui.AppUtils
import app.ui.SessionPrefs
import app.ui.binding.InterestedFlowConfirmationLayoutBinding
import app.ui.binding.InterestedPaymentDialogBinding
import com.tornevo.core.Appx
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.InterestedPaymentModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.qadumq.rogwxgop.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InterestedPaymentDialog(@JvmField val context: Context) {
    private val helper = SessionPrefs(context)
    private val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    private var cachedValue = AppUtils.getReferralCredits()


    /**
     * Holds the owning dialog only for its context; Retrofit on Android calls these methods on the
     * main thread, so showing toasts and sheets from them is allowed.
     */
    class SubmitCallback(private val owner: InterestedPaymentDialog) : Callback<CustomResponse> {
        override fun onFailure(call: Call<CustomResponse>, t: Throwable) {
            Toast.makeText(owner.context, "Network issue", Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<CustomResponse>, response: Response<CustomResponse>) {
            if (response.isSuccessful) {
                // This runs before the confirmation sheet is built, on the application context
                // rather than the dialog's.
                ApiVersionStore(Appx.getContext()).resetAll()
                val binding = InterestedFlowConfirmationLayoutBinding.inflate(LayoutInflater.from(owner.context))
                val dialog = BottomSheetDialog(owner.context, R.style.SheetDialog).apply {
                    setContentView(binding.root)
                    setCanceledOnTouchOutside(true)
                    // The sheet closes from its own button or from a touch outside it, as set just
                    // above.
                    binding.ok.setOnClickListener { this.dismiss() }
                    show()
                }
            } else {
                // The message of the server's error envelope is shown, else the HTTP reason.
                val message = runCatching { Gson().fromJson(response.errorBody()?.charStream(), CustomResponse::class.java)?.message }.getOrNull()
                Toast.makeText(owner.context, message ?: response.message(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showDialog(model: InterestedPaymentModel) {
        val dialog = Dialog(context)

        val binding =
            InterestedPaymentDialogBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        dialog.apply {
            setContentView(binding.root)
            // Replaces the default window background with a transparent colour, so only what the
            // inflated layout itself draws is visible.
            window!!.setBackgroundDrawableResource(R.color.transparent)
            binding.phoneNumber.setText(helper.getPhone())
            binding.phoneNumber.isEnabled = false
            binding.changeNumber.setOnClickListener {
                openActivityCommon(ProfileActivity::class.java)
                dialog.dismiss()
            }
            binding.submit.setOnClickListener {
                // The request outlives the dialog, which is dismissed right away; the callback
                // works through the owner's context, so it can still show its result afterwards.
                ApiClient.getService(preferences).confirmInterestedUserAPI(model).enqueue(SubmitCallback(this@InterestedPaymentDialog))
                dialog.dismiss()
            }
            binding.close.setOnClickListener {
                dialog.dismiss()
            }
            show()
        }

    }

    /** Opens the given screen from the dialog's context. */
    private fun openActivityCommon(screen: Class<*>) = context.startActivity(Intent(context, screen))
}
