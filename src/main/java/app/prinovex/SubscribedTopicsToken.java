/*
 * Holds the List<? extends String> generic type that FirebaseTopicSubscriber.subscribeToTopics
 * uses to parse stored topic lists.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscribedTopicsToken extends TypeToken<List<? extends String>> {
}
