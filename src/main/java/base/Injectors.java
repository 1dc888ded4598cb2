package base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs the member injector that a generated component has for a screen: the component's method that
 * takes exactly the screen's class, such as injectSplashFragment(SplashFragment).
 */
final class Injectors {
    private Injectors() {
    }

    static void inject(Object component, Object target) {
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().startsWith("inject") && parameters.length == 1 && parameters[0] == target.getClass()) {
                try {
                    // The component's classes are private nested classes of the generated component.
                    method.setAccessible(true);
                    method.invoke(component, target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
                return;
            }
        }
    }
}
