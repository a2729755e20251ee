// Stand-in for the B4J runtime's AbsObjectWrapper (no registry serves it): a wrapper around the
// object that a Basic type such as Map or List stands for.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
