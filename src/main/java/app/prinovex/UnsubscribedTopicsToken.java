/*
 * Holds the List<? extends String> generic type that FirebaseTopicSubscriber.unsubscribeTopics
 * uses to parse stored topic lists.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UnsubscribedTopicsToken extends TypeToken<List<? extends String>> {
}
