// The stand-in's test series, quiz and current-affairs endpoints that answer by what a request
// names (a series, a course, a subject, a test) or store what a user sends.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class TestsRoutes implements AppServer.Routes {
    @Override
    public JsonObject answer(AppServer server, AppServer.Request request) {
        switch (request.method + " " + request.path) {
            case "GET get/test_series":
            case "GET get/test_seriesbycourseid":
                return AppServer.envelope(200, "", AppServer.listed(request, server.list("test_series")));
            case "GET Test_Series/test_section": {
                JsonArray test = find(server.list("test_titles"), "id", request.query.get("test_title_id"));
                return test.size() == 0 ? AppServer.envelope(404, "This test is no longer available", null)
                        : AppServer.envelope(200, "", read(test.get(0).getAsJsonObject().get("testQuestionUrl").getAsString()).getAsJsonObject().get("sections"));
            }
            case "GET Test_Series/test_series_by_id": {
                JsonArray found = find(server.list("test_series"), "id", request.query.get("id"));
                return found.size() == 0 ? AppServer.envelope(404, "Test series not found", null)
                        : AppServer.envelope(200, "", found.get(0));
            }
            case "GET get/test_titleV2": {
                JsonObject answer = AppServer.envelope(200, "", server.linked(AppServer.listed(request, server.list("test_titles"))));
                answer.add("pdf", server.linked(AppServer.listed(request, server.list("test_pdfs"))));
                answer.add("subjective", server.linked(AppServer.listed(request, server.list("test_subjectives"))));
                return answer;
            }
            case "POST Test_Series/end_test_attemptv4":
                return endAttempt(server, JsonParser.parseString(request.body).getAsJsonObject());
            case "POST test_omr/end_test_attemptv4":
                return endOmrAttempt(server, JsonParser.parseString(request.body).getAsJsonObject());
            case "GET test_omr/test_attempt_with_urls":
            case "GET Test_Series/test_attempt_with_urls": {
                JsonArray attempts = attempts(server, request);
                return attempts.size() == 0 ? AppServer.envelope(404, "No attempt of this test", null)
                        : AppServer.envelope(200, "", attempts.get(attempts.size() - 1));
            }
            case "GET Test_Series/check_test_attempts":
                return AppServer.envelope(200, "", attempts(server, request));
            case "GET get/get_test_rankv2": {
                double marks = Double.parseDouble(request.query.get("marks"));
                JsonArray all = find(server.list("test_attempts"), "testId", request.query.get("test_id"));
                int rank = 1;
                for (JsonElement attempt : all) {
                    rank += attempt.getAsJsonObject().get("score").getAsDouble() > marks ? 1 : 0;
                }
                JsonObject data = new JsonObject();
                data.addProperty("rank", String.valueOf(rank));
                data.addProperty("totalUsers", String.valueOf(all.size()));
                return AppServer.envelope(200, "", data);
            }
            case "GET get/get_top_test_scorers": {
                List<JsonElement> all = new ArrayList<>();
                find(server.list("test_attempts"), "testId", request.query.get("test_id")).forEach(all::add);
                all.sort(Comparator.comparingDouble(a -> -a.getAsJsonObject().get("score").getAsDouble()));
                JsonArray top = new JsonArray();
                all.forEach(top::add);
                return AppServer.envelope(200, "", top);
            }
            case "GET get/getsubjectivetestattempt":
                return AppServer.envelope(200, "", server.linked(AppServer.listed(request, server.list("subjective_attempts"))));
            case "POST post/postsubjectivetest": {
                JsonObject answer = JsonParser.parseString(request.body).getAsJsonObject();
                if (find(server.list("test_subjectives"), "id", answer.get("testId").getAsString()).size() == 0) {
                    return AppServer.envelope(404, "This test is no longer available", null);
                }
                JsonObject attempt = new JsonObject();
                attempt.add("test_id", answer.get("testId"));
                attempt.add("userid", answer.get("userId"));
                attempt.add("responsePdfLink", answer.get("responsePdfLink"));
                attempt.addProperty("resultPdfLink", "");
                server.list("subjective_attempts").add(attempt);
                return AppServer.envelope(200, "Your answer has been submitted", null);
            }
            case "GET get/currentaffairs": {
                JsonObject articles = new JsonObject();
                for (String type : new String[] {"daily", "monthly"}) {
                    JsonArray list = new JsonArray();
                    server.data().getAsJsonObject("current_affairs").getAsJsonArray(type).forEach(a -> list.add(server.linked(a)));
                    articles.add(type, list);
                }
                return AppServer.envelope(200, "", articles);
            }
            case "POST post/offline_test":
                for (String field : new String[] {"exam", "exam_center", "district"}) {
                    if (request.form.getOrDefault(field, "").isEmpty()) {
                        return AppServer.envelope(400, "Please fill in the " + field.replace('_', ' '), null);
                    }
                }
                server.list("offline_test_forms").add(new com.google.gson.Gson().toJsonTree(request.form));
                return AppServer.envelope(200, "Registration received", null);
            case "GET get/quiztitles":
                return AppServer.envelope(200, "", server.linked(AppServer.listed(request, server.list("quizzes"))));
            case "GET get/quizquestion": {
                JsonArray questions = new JsonArray();
                for (JsonElement question : find(server.list("quiz_questions"), "quizid", request.query.get("quizid"))) {
                    JsonObject shown = question.getAsJsonObject().deepCopy();
                    shown.remove("answer");
                    shown.remove("solutionText");
                    questions.add(shown);
                }
                return AppServer.envelope(200, "", questions);
            }
            case "POST post/quizattempt":
                return quizAttempt(server, request.form);
            case "POST Test_Series/report_question_quiz":
                server.list("question_reports").add(JsonParser.parseString(request.body));
                return AppServer.envelope(200, "Report received", null);
            default:
                return null;
        }
    }

    /**
     * Scores an attempt against the test's solutions file, stores it for the user and answers with
     * its result; an unknown test is refused.
     */
    private static JsonObject endAttempt(AppServer server, JsonObject attempt) {
        JsonArray tests = find(server.list("test_titles"), "id", attempt.get("testId").getAsString());
        if (tests.size() == 0) {
            return AppServer.envelope(404, "This test is no longer available", null);
        }
        String solutionFile = tests.get(0).getAsJsonObject().get("solutionUrl").getAsString();
        JsonArray solutions = read(solutionFile).getAsJsonArray();
        JsonObject answers = attempt.has("answers") ? attempt.getAsJsonObject("answers") : new JsonObject();
        int correct = 0;
        for (JsonElement solution : solutions) {
            String id = solution.getAsJsonObject().get("id").getAsString();
            if (answers.has(id) && answers.get(id).getAsString().equals(solution.getAsJsonObject().get("answer").getAsString())) {
                correct++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("testId", attempt.get("testId").getAsString());
        result.addProperty("userId", attempt.get("userId").getAsString());
        JsonArray user = find(server.list("users"), "id", attempt.get("userId").getAsString());
        result.addProperty("name", user.size() == 0 ? "" : user.get(0).getAsJsonObject().get("name").getAsString());
        result.addProperty("score", String.valueOf(correct));
        result.addProperty("totalMarks", String.valueOf(solutions.size()));
        result.addProperty("correct", String.valueOf(correct));
        result.addProperty("incorrect", String.valueOf(answers.size() - correct));
        result.addProperty("unattempted", String.valueOf(solutions.size() - answers.size()));
        result.add("answers", answers);
        result.addProperty("solutionUrl", solutionFile);
        server.list("test_attempts").add(result);
        return AppServer.envelope(200, "Test submitted", server.linked(result));
    }

    /** Scores a quiz attempt: its questions with answer, solution and the option chosen. */
    private static JsonObject quizAttempt(AppServer server, Map<String, String> form) {
        JsonArray questions = find(server.list("quiz_questions"), "quizid", form.get("quizid"));
        if (questions.size() == 0) {
            return AppServer.envelope(404, "This quiz is no longer available", null);
        }
        JsonObject answers = JsonParser.parseString(form.get("answer")).getAsJsonObject();
        JsonArray solved = new JsonArray();
        int score = 0;
        for (JsonElement question : questions) {
            JsonObject copy = question.getAsJsonObject().deepCopy();
            String id = copy.get("id").getAsString();
            copy.addProperty("selectedOption", answers.has(id) ? answers.get(id).getAsString() : "0");
            score += copy.get("answer").getAsString().equals(copy.get("selectedOption").getAsString()) ? 1 : 0;
            solved.add(copy);
        }
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("total", questions.size());
        result.add("questions", solved);
        return AppServer.envelope(200, "Quiz submitted", result);
    }

    /** Scores an OMR sheet against the test's answer key and stores it for the user. */
    private static JsonObject endOmrAttempt(AppServer server, JsonObject sheet) {
        String testId = sheet.has("testId") ? sheet.get("testId").getAsString() : "";
        JsonObject keys = server.data().getAsJsonObject("omr_answers");
        if (!keys.has(testId)) {
            return AppServer.envelope(404, "This test is no longer available", null);
        }
        JsonArray key = keys.getAsJsonArray(testId);
        JsonArray marked = sheet.getAsJsonArray("testAttempt");
        int correct = 0;
        int attempted = 0;
        for (int i = 0; i < key.size() && i < marked.size(); i++) {
            JsonObject row = marked.get(i).getAsJsonObject();
            if (row.has("optionSelected")) {
                attempted++;
                correct += row.get("optionSelected").getAsString().equals(key.get(i).getAsString()) ? 1 : 0;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("testId", testId);
        result.addProperty("userId", sheet.get("user_id").getAsString());
        result.addProperty("score", String.valueOf(correct));
        result.addProperty("totalMarks", String.valueOf(key.size()));
        result.addProperty("correct", String.valueOf(correct));
        result.addProperty("incorrect", String.valueOf(attempted - correct));
        result.addProperty("unattempted", String.valueOf(key.size() - attempted));
        server.list("test_attempts").add(result);
        return AppServer.envelope(200, "Test submitted", result);
    }

    /** The user's attempts of the test the request names, their files as addresses. */
    private static JsonArray attempts(AppServer server, AppServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement attempt : find(server.list("test_attempts"), "testId", request.query.get("test_id"))) {
            if (attempt.getAsJsonObject().get("userId").getAsString().equals(request.query.get("user_id"))) {
                found.add(server.linked(attempt));
            }
        }
        return found;
    }

    /** A shipped file (files/<name>) as JSON. */
    private static JsonElement read(String file) {
        try (InputStream in = TestsRoutes.class.getClassLoader().getResourceAsStream("server/" + file)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The items of list whose key equals value. */
    private static JsonArray find(JsonArray list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : list) {
            if (item.getAsJsonObject().has(key) && item.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }
}
