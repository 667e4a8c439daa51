// Replacement for the event bus: posts an event to the registered objects' @l methods whose one
// parameter is the event's class.
package com.c.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class b {
    private final List<Object> subscribers = new ArrayList<Object>();

    /** Register. */
    public void a(Object subscriber) {
        subscribers.add(subscriber);
    }

    /** Unregister. */
    public void b(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Post. */
    public void c(Object event) {
        for (Object subscriber : new ArrayList<Object>(subscribers)) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(l.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
