// Stand-in for owo-lib's EventSource: subscribers to one kind of event, told when it fires.
package io.wispforest.owo.util;

import java.util.ArrayList;
import java.util.List;

public class EventSource {
    private final List<Runnable> subscribers = new ArrayList<>();

    public void subscribe(Runnable subscriber) {
        subscribers.add(subscriber);
    }

    /** Fires the event, as the mouse does. */
    public void fire() {
        subscribers.forEach(Runnable::run);
    }
}
