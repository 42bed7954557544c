/*
 * Lets an object be reached through an interface proxy whose calls are forwarded by reflection to
 * that object, also reads build-dependent flags from a property collection. createHandler wraps
 * the object, createProxy turns that handler into a proxy, and unwrap gets the object back. Each
 * proxied call finds the method again through the target's own class loader, so the proxy's
 * interface and the target's interface may come from different loaders.
 */
package app.reflect;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ReflectionUtils {

  @Nullable
  public static <T> T createProxy(@NonNull Class<T> targetInterface,
      @Nullable InvocationHandler handler) {
    if (handler == null) {
      return null;
    }
    // The proxy is defined in this class's loader, so targetInterface must be an interface visible
    // from it, or Proxy.newProxyInstance throws IllegalArgumentException.
    return targetInterface.cast(Proxy.newProxyInstance(
        ReflectionUtils.class.getClassLoader(),
        new Class[] {targetInterface},
        handler));
  }

  @RequiresApi(19)
  @Nullable
  public static InvocationHandler createHandler(@Nullable Object instance) {
    if (instance == null) {
      return null;
    }
    return new DelegatingHandler(instance);
  }

  @RequiresApi(19)
  @Nullable
  public static Object unwrap(@Nullable InvocationHandler handler) {
    if (handler == null) {
      return null;
    }
    // Only handlers made by createHandler may be passed here. Any other non-null handler throws
    // ClassCastException.
    return ((DelegatingHandler) handler).getTarget();
  }

  // Looks up the same method on the declaring class as loaded by the given class loader.
  public static Method findMethod(Method parentMethod, ClassLoader loader)
      throws ClassNotFoundException, NoSuchMethodException {
    Class<?> parentClass = Class.forName(
        parentMethod.getDeclaringClass().getName(),
        true,
        loader);
    Class<?>[] parameterTypes = parentMethod.getParameterTypes();
    // getDeclaredMethod does not search superclasses, and parameter types are matched as Class
    // objects, so they must resolve to the same classes in both loaders.
    return parentClass.getDeclaredMethod(parentMethod.getName(), parameterTypes);
  }

  // On eng and userdebug builds, an entry with the ":dev" suffix also counts.
  public static boolean isFlagEnabled(Collection<String> props, String name) {
    // Example: props {"foo:dev"} with name "foo" gives true on a userdebug build and false on a
    // user build.
    return props.contains(name) || (isDebugBuild() && props.contains(name + ":dev"));
  }

  private static boolean isDebugBuild() {
    String type = Build.TYPE;
    return "eng".equals(type) || "userdebug".equals(type);
  }

  @RequiresApi(19)
  private static class DelegatingHandler implements InvocationHandler {
    private final Object target;

    public DelegatingHandler(@NonNull Object target) {
      this.target = target;
    }

    @NonNull
    public Object getTarget() {
      return target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      ClassLoader loader = target.getClass().getClassLoader();
      try {
        Method realMethod = findMethod(method, loader);
        return realMethod.invoke(target, args);
      } catch (InvocationTargetException e) {
        // Rethrows what the target threw, so the proxy's caller sees that exception rather than a
        // reflection wrapper.
        throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Reflection failed for method " + method, e);
      }
    }
  }
}
