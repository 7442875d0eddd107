// Stand-in for the B4A runtime's Map: a key/value map that keeps insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	/** Puts the value; a new key goes last, an existing key keeps its place. */
	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	/** The value, or null when the key is missing. */
	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object GetDefault(Object key, Object defaultValue) {
		return getObject().containsKey(key) ? getObject().get(key) : defaultValue;
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Remove(Object key) {
		return getObject().remove(key);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}

	public Object GetKeyAt(int index) {
		return entry(index).getKey();
	}

	public Object GetValueAt(int index) {
		return entry(index).getValue();
	}

	private java.util.Map.Entry<Object, Object> entry(int index) {
		if (index < 0 || index >= getObject().size())
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getObject().size());
		Iterator<java.util.Map.Entry<Object, Object>> it = getObject().entrySet().iterator();
		for (int i = 0; i < index; i++)
			it.next();
		return it.next();
	}
}
