// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file into an activity or a panel and
// runs its designer script.
//
// Layout file format (asset "<layout name in lower case>.bal"): plain UTF-8 text, one view a line,
// lines starting with "#" (and empty lines) are comments, fields separated by "|":
//   name|type|parent|left|top|width|height|event|text|visible|props
// - name: the designer name (any case). The module's field "_<name in lower case>" is set when the
//   module has one; the designer script finds the view under the lower-case name.
// - type: Panel, Label, Button, EditText, ImageView, CheckBox, ScrollView, Spinner, ListView, WebView,
//   or "Custom:<class>" (a bare class name is a class of the module's package).
// - parent: empty for the activity/panel being loaded into, else the name of a view on an earlier
//   line (for a ScrollView: its inner panel).
// - left, top, width, height: integers in dip (multiplied by the device scale).
// - event: the event prefix ("btnok" raises btnok_click ...), empty for none.
// - text: the view's text ("\n" is a line break). visible: 1 or 0.
// - props (optional): key=value pairs separated by ";": color=#AARRGGBB (background), textColor=#AARRGGBB,
//   textSize=<sp>, tag=<text>, password=1, singleLine=1, image=<asset file> (ImageView bitmap or
//   background), enabled=0, hint=<text>, checked=1. Custom views get every pair in their props Map.
// Custom views: the loader makes a base panel with the bounds and a label (bounds, text, tag, text
// colour and size), then calls a class module's _initialize(ba, module, event) and
// _designercreateview(base, label, props), or a library class's Initialize(ba, event) and
// DesignerCreateView(base, label, props).
// After the views, <module package>.designerscripts.LS_<layout>.LS_general runs when it exists.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
	private static double scaleRate;

	/** Set by the designer scripts (the designer's scaling rate); the views are placed by the scripts. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** A layout view as the designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Loads "<layoutFile>.bal" into parent (width x height pixels) with the views raising events on ba. */
	public static void loadLayout(String layoutFile, BA ba, ViewGroup parent, int width, int height) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		if (name.endsWith(".bal"))
			name = name.substring(0, name.length() - 4);
		float scale = Common.Density;
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		Class<?> moduleClass = module != null ? module.getClass() : Class.forName(ba.className);
		String pkg = moduleClass.getPackage().getName();
		HashMap<String, View> views = new HashMap<String, View>();
		LinkedHashMap<String, ViewWrapperAndAnchor> anchors = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		int lineNo = 0;
		// This stub parses the text format described above, not the binary layout files that the
		// B4A designer writes.
		for (String line : File.ReadString(File.getDirAssets(), name + ".bal").split("\r?\n")) {
			lineNo++;
			if (line.trim().length() == 0 || line.startsWith("#"))
				continue;
			String[] f = line.split("\\|", -1);
			if (f.length < 10)
				throw new RuntimeException(name + ".bal line " + lineNo + ": expected 11 fields");
			String viewName = f[0].toLowerCase(BA.cul);
			String type = f[1];
			ViewGroup container = parent;
			if (f[2].length() > 0) {
				View p = views.get(f[2].toLowerCase(BA.cul));
				if (p == null)
					throw new RuntimeException(name + ".bal line " + lineNo + ": unknown parent " + f[2]);
				container = (ViewGroup) (p instanceof ScrollView ? ((ScrollView) p).getChildAt(0) : p);
			}
			int l = dip(f[3], scale), t = dip(f[4], scale), w = dip(f[5], scale), h = dip(f[6], scale);
			String event = f[7];
			String text = f[8].replace("\\n", "\n");
			LinkedHashMap<String, String> props = new LinkedHashMap<String, String>();
			if (f.length > 10 && f[10].length() > 0)
				for (String kv : f[10].split(";")) {
					int eq = kv.indexOf('=');
					if (eq > 0)
						props.put(kv.substring(0, eq).trim(), kv.substring(eq + 1));
				}
			ViewWrapper<?> vw;
			Object fieldValue;
			if (type.startsWith("Custom:")) {
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				container.addView(base.getObject(), new BALayout.LayoutParams(l, t, w, h));
				LabelWrapper label = new LabelWrapper();
				label.Initialize(ba, "");
				label.SetLayout(l, t, w, h);
				label.setText(text);
				applyProps(label, props);
				Map propsMap = new Map();
				propsMap.Initialize();
				for (java.util.Map.Entry<String, String> e : props.entrySet())
					propsMap.Put(e.getKey(), e.getValue());
				String cls = type.substring(7);
				fieldValue = createCustomView(Class.forName(cls.indexOf('.') >= 0 ? cls : pkg + "." + cls), ba,
						module != null ? module : moduleClass, event, base, label, propsMap);
				vw = base;
			} else {
				vw = create(type);
				vw.Initialize(ba, event);
				View v = vw.getObject();
				container.addView(v, new BALayout.LayoutParams(l, t, w, h));
				if (v instanceof ScrollView) {
					ViewGroup.LayoutParams ip = ((ScrollView) v).getChildAt(0).getLayoutParams();
					ip.width = w;
					ip.height = h;
				}
				if (v instanceof TextView)
					((TextView) v).setText(text);
				applyProps(vw, props);
				fieldValue = vw;
			}
			if (!"1".equals(f[9].trim()))
				vw.getObject().setVisibility(View.GONE);
			views.put(viewName, vw.getObject());
			anchors.put(viewName, new ViewWrapperAndAnchor(vw));
			setField(moduleClass, module, "_" + viewName, fieldValue, vw.getObject());
		}
		runScript(pkg + ".designerscripts.LS_" + name, ba, parent, width, height, scale, anchors);
	}

	private static int dip(String v, float scale) {
		return Math.round(Integer.parseInt(v.trim()) * scale);
	}

	private static ViewWrapper<?> create(String type) {
		switch (type) {
		case "Panel": return new PanelWrapper();
		case "Label": return new LabelWrapper();
		case "Button": return new ButtonWrapper();
		case "EditText": return new EditTextWrapper();
		case "ImageView": return new ImageViewWrapper();
		case "CheckBox": return new CompoundButtonWrapper.CheckBoxWrapper();
		case "ScrollView": return new ScrollViewWrapper();
		case "Spinner": return new SpinnerWrapper();
		case "ListView": return new ListViewWrapper();
		case "WebView": return new WebViewWrapper();
		default: throw new RuntimeException("Unknown view type in layout: " + type);
		}
	}

	private static void applyProps(ViewWrapper<?> vw, java.util.Map<String, String> props) throws Exception {
		View v = vw.getObject();
		for (java.util.Map.Entry<String, String> e : props.entrySet()) {
			String val = e.getValue();
			switch (e.getKey()) {
			case "color": v.setBackgroundColor(Color.parseColor(val)); break;
			case "textColor": ((TextView) v).setTextColor(Color.parseColor(val)); break;
			case "textSize": ((TextView) v).setTextSize(Float.parseFloat(val)); break;
			case "tag": v.setTag(val); break;
			case "password": if ("1".equals(val)) ((EditTextWrapper) vw).setPasswordMode(true); break;
			case "singleLine": ((TextView) v).setSingleLine("1".equals(val)); break;
			case "enabled": v.setEnabled(!"0".equals(val)); break;
			case "hint": ((TextView) v).setHint(val); break;
			case "checked": ((android.widget.CompoundButton) v).setChecked("1".equals(val)); break;
			case "image":
				CanvasWrapper.BitmapWrapper b = Common.LoadBitmap(File.getDirAssets(), val);
				if (v instanceof ImageView)
					((ImageView) v).setImageBitmap(b.getObject());
				else
					v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(), b.getObject()));
				break;
			default: // kept for custom views only
			}
		}
	}

	/** Creates a custom view: a class module (_initialize/_designercreateview) or a library class. */
	private static Object createCustomView(Class<?> cls, BA ba, Object module, String event, PanelWrapper base,
			LabelWrapper label, Map props) throws Exception {
		Object o = cls.getDeclaredConstructor().newInstance();
		try {
			Method init = find(cls, "_initialize");
			if (init != null) {
				init.invoke(o, ba, module, event);
				find(cls, "_designercreateview").invoke(o, base, label, props);
			} else {
				find(cls, "Initialize").invoke(o, ba, event);
				find(cls, "DesignerCreateView").invoke(o, base, label, props);
			}
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
		return o;
	}

	private static Method find(Class<?> cls, String name) {
		for (Method m : cls.getMethods())
			if (m.getName().equals(name))
				return m;
		return null;
	}

	/** Sets the module's field to value, or to a new wrapper of the field's type holding view. */
	private static void setField(Class<?> moduleClass, Object module, String fieldName, Object value, View view) throws Exception {
		Field fld;
		try {
			fld = moduleClass.getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			return;
		}
		boolean isStatic = Modifier.isStatic(fld.getModifiers());
		if (!isStatic && module == null)
			return;
		fld.setAccessible(true);
		if (!fld.getType().isInstance(value)) {
			if (!AbsObjectWrapper.class.isAssignableFrom(fld.getType()))
				return;
			value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) fld.getType().getDeclaredConstructor().newInstance(), view);
		}
		fld.set(isStatic ? null : module, value);
	}

	private static void runScript(String className, BA ba, ViewGroup parent, int width, int height, float scale,
			LinkedHashMap<String, ViewWrapperAndAnchor> anchors) throws Exception {
		Class<?> script;
		try {
			script = Class.forName(className);
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class,
					int.class, int.class, float.class).invoke(null, ba, parent, new LayoutValues(width, height, scale),
					new HashMap<Object, Object>(), anchors, width, height, scale);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
