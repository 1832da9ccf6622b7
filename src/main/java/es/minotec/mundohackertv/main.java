/*
 * Runs the app's main screen: it downloads an XML episode catalogue over HTTP, caches it, parses
 * it into five parallel lists and shows the titles in a list whose rows open a detail dialog and
 * then the video screen. onCreate installs a layout and polls with WaitForLayout until it has a
 * width. afterFirstLayout then builds the activity-level context, recreates the view wrappers
 * through _globals, and raises the activity_create and activity_resume events, whose names match
 * the static handlers below. Shared state lives in statics such as mostCurrent, which the handlers
 * read through and which is null between onPause and the next onResume.
 */
package es.minotec.mundohackertv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

	/**
	 * Menu items passed to addMenuItem are stored until the options menu is first built.
	 */
	public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front: set in onCreate and onResume, cleared in onPause, and
	 * checked by ResumeMessage before it raises a resume event.
	 */
	static main mostCurrent;
	/**
	 * Reset to false on each onCreate and set once WaitForLayout sees a measured layout, so a
	 * stale queued poll stops instead of initialising twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event of the process has been raised; it decides
	 * whether onCreate builds processBA or finishes a leftover instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so a later onCreate can finish it; cleared
     * in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards; null
     * means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static Phone _device = null;
    /**
     * Gates the one-time screen setup in _activity_resume; that block clears it, so the setup runs
     * once each time the flag is set.
     */
    public static boolean _primera = false;
    /**
     * Starts as true in _process_globals, so the first resume opens the logo screen once and then
     * clears it.
     */
    public static boolean _showlogo = false;
    /**
     * Set to NONE in _process_globals; while it equals NONE, pause and resume neither pause nor
     * restart the background sound.
     */
    public static String _actvuelve = "";
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first creation in the process builds the process-wide context and records the
		// display density; later creations instead finish any instance left from an earlier pause,
		// unless it is this same object.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "es.minotec.mundohackertv", "main");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
		// Window features must be requested before setContentView, which is why the title and
		// full-screen settings come before it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Clears the activity-level reference until afterFirstLayout supplies one for this
        // instance.
        processBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // View sizes are unknown until the layout has been measured, so setup is deferred to
        // WaitForLayout, first checked after 5 ms.
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A zero width means the layout is not measured yet; the runnable reposts itself every
			// 5 ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params fixes the size that later view
			// positions are computed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "es.minotec.mundohackertv", "main");
        
        // Held weakly so the process-level context does not keep this activity reachable after it
        // is gone.
        processBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters: process globals first, then fresh per-instance wrappers from _globals,
        // which must exist before the activity_create handler uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while the create event ran, this one does not raise
		// resume for itself.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily; with nothing registered, onCreateOptionsMenu returns false
		// and no menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Event names are lowercased and get _click appended on a click, so the item
			// registered as acerca raises acerca_click, matching _acerca_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
		
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// A null or true result from the handler consumes the key; only an explicit false lets the
		// default key handling run.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
			    return true;
		}
		 return super.onKeyDown(keyCode, event);
    }
    @Override 
    public boolean onKeyUp(int keyCode, KeyEvent event)  {
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
		// Only stores the new intent; no event is raised for it.
		this.setIntent(intent);
		
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout completed, so in
        // that case no pause event is raised.
        if (_activity == null)
            return;                
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the screen is being closed rather than just sent
        // to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());	
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is remembered, so that a later onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
        	// Resume is posted rather than raised directly, so it runs after onResume returns, and
        	// ResumeMessage drops it if another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
      }
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
        	// Guards against a stale message: resume is raised only for the instance that is still
        	// current.
        	if (mostCurrent == null || mostCurrent != activity.get())
        		return;
			processBA.setActivityPaused(false);
        	Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Called from afterFirstLayout on every creation, so each new instance gets fresh wrapper
	 * objects from _globals.
	 */
	private static void initializeGlobals() {
             processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllist1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllist2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllist3 = null;
public anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public anywheresoftware.b4a.objects.SaxParser _parser = null;
public anywheresoftware.b4a.objects.collections.List _listatitulo = null;
public anywheresoftware.b4a.objects.collections.List _listacabecera = null;
public anywheresoftware.b4a.objects.collections.List _listadescripcion = null;
public anywheresoftware.b4a.objects.collections.List _listaenlace = null;
public anywheresoftware.b4a.objects.collections.List _listavisita = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _backsound = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstep = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlabout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabout = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _fondo = null;
public anywheresoftware.b4a.objects.Timer _adtimer = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public es.minotec.mundohackertv.logo _logo = null;
public es.minotec.mundohackertv.utils _utils = null;
public es.minotec.mundohackertv.vervideo _vervideo = null;
/**
 * Shows the about panel over the whole screen and disables the list and ad so they cannot be used
 * behind it; _btnabout_click reverses these steps.
 */
public static String  _acerca_click() throws Exception{
mostCurrent._lstep.setEnabled(Common.False);
mostCurrent._adview1.setEnabled(Common.False);
mostCurrent._adview1.setVisible(Common.False);
mostCurrent._pnlabout.SetLayout(0,0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// Centres panel1: with an activity 480 wide and a panel 300 wide, left is (480 - 300) / 2 = 90.
// panel2 is then offset 15 from panel1's corner.
mostCurrent._panel1.setLeft((mostCurrent._activity.getWidth()-mostCurrent._panel1.getWidth())/2);
mostCurrent._panel1.setTop((mostCurrent._activity.getHeight()-mostCurrent._panel1.getHeight())/2);
mostCurrent._panel2.setLeft(mostCurrent._panel1.getLeft()+15);
mostCurrent._panel2.setTop(mostCurrent._panel1.getTop()+15);
// All six labels share label1's left, which is centred within panel1's width.
mostCurrent._label1.setLeft((mostCurrent._panel1.getWidth()-mostCurrent._label1.getWidth())/2);
mostCurrent._label2.setLeft(mostCurrent._label1.getLeft());
mostCurrent._label3.setLeft(mostCurrent._label1.getLeft());
mostCurrent._label4.setLeft(mostCurrent._label1.getLeft());
mostCurrent._label5.setLeft(mostCurrent._label1.getLeft());
mostCurrent._label6.setLeft(mostCurrent._label1.getLeft());
mostCurrent._label4.setText(BA.ObjectToCharSequence("http://www.mundohackertv.com"+Common.CRLF+"http://www.globbtv.com/mundohackertv"));
mostCurrent._pnlabout.setVisible(Common.True);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded on every creation, but the setup below runs only on the first creation in
// the process.
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
if (_firsttime) { 
mostCurrent._utils._debug /*int*/  = 0;
// Debug stays 0 unless the file holds exactly 1; a missing file is created holding 0, and any
// other content also leaves it at 0.
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"debug.dbg")) { 
if ((Common.File.ReadString(Common.File.getDirDefaultExternal(),"debug.dbg")).equals("1")) { 
mostCurrent._utils._debug /*int*/  = 1;
 };
 }else {
Common.File.WriteString(Common.File.getDirDefaultExternal(),"debug.dbg","0");
 };
mostCurrent._fondo.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bunker05.jpg").getObject());
mostCurrent._backsound.Initialize();
// Ticks every 20000 ms, that is every 20 s, reloading the ad through _adtimer_tick; it is enabled
// on resume and disabled on pause.
mostCurrent._adtimer.Initialize(processBA,"adTimer",20000);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_ADMOB_PUBLISHER_ID");
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Sound is paused only when _actvuelve differs from NONE and the player is playing.
if (Common.Not(_actvuelve.equals("NONE")) && mostCurrent._backsound.IsPlaying()) { 
mostCurrent._backsound.Pause();
 };
if (_userclosed) { 
mostCurrent._activity.Finish();};
mostCurrent._adtimer.setEnabled(Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// The logo screen opens once, because the flag is cleared right after.
if (_showlogo) { 
Common.StartActivity(mostCurrent.activityBA,mostCurrent._logo.getObject());
_showlogo = Common.False;
 };
_device.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._activity.setBackground(mostCurrent._fondo.getObject());
mostCurrent._lstep.setScrollingBackgroundColor(Common.Colors.Transparent);
mostCurrent._adtimer.setEnabled(Common.True);
mostCurrent._activity.Invalidate();
mostCurrent._lstep.Invalidate();
if (_primera) { 
_primera = Common.False;
mostCurrent._lbllist1 = mostCurrent._lstep.getSingleLineLayout().Label;
mostCurrent._lbllist2 = mostCurrent._lstep.getTwoLinesLayout().Label;
mostCurrent._lbllist3 = mostCurrent._lstep.getTwoLinesLayout().SecondLabel;
mostCurrent._lstep.setScrollingBackgroundColor(Common.Colors.Transparent);
mostCurrent._lbllist1.setTextSize(20);
mostCurrent._lbllist2.setTextSize(20);
mostCurrent._lbllist3.setTextSize(15);
// The banner is 320 by 50 dip and pinned to the bottom edge; its top is then used to size the
// list.
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),Common.DipToCurrent(0),mostCurrent._activity.getHeight()-Common.DipToCurrent(50),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._lbltitulo.SetLayout(0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),100);
// the list fills the space between the title and the ad banner
mostCurrent._lstep.SetLayout(0,mostCurrent._lbltitulo.getHeight(),Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._activity.getHeight()-mostCurrent._lbltitulo.getHeight()-(mostCurrent._activity.getHeight()-mostCurrent._adview1.getTop()));
// These must be registered before the options menu is first built; the names become the refrescar,
// acerca and fin click events.
mostCurrent._activity.AddMenuItem("Refrescar capítulos","refrescar");
mostCurrent._activity.AddMenuItem("Acerca de","acerca");
mostCurrent._activity.AddMenuItem("Terminar","fin");
mostCurrent._lstep.setVisible(Common.True);
mostCurrent._lbltitulo.setVisible(Common.True);
mostCurrent._backsound.Load(Common.File.getDirAssets(),"128527__toiletrolltube__110917-01-gents-toilets.mp3");
mostCurrent._backsound.setLooping(Common.True);
mostCurrent._backsound.Play();
mostCurrent._hc.Initialize("hc");
mostCurrent._adview1.setEnabled(Common.True);
mostCurrent._adview1.setColor(Common.Colors.Black);
mostCurrent._adview1.setVisible(Common.True);
mostCurrent._adview1.LoadAd();
// Starts the catalogue download; the list is filled later by the HTTP callbacks, not here.
_cargafichero();
 };
// Restarts the sound if it is not playing, under the same NONE rule as _activity_pause.
if (Common.Not(_actvuelve.equals("NONE")) && Common.Not(mostCurrent._backsound.IsPlaying())) { 
mostCurrent._backsound.Play();
 };
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"AD screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"AD failed: "+_error);
return "";
}
public static String  _ad_receivead() throws Exception{
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"AD received");
mostCurrent._adview1.Invalidate();
// The ad view is shown again once an ad has arrived.
mostCurrent._adview1.setVisible(Common.True);
return "";
}
public static String  _adtimer_tick() throws Exception{
mostCurrent._adview1.LoadAd();
return "";
}
public static String  _btnabout_click() throws Exception{
mostCurrent._pnlabout.setVisible(Common.False);
mostCurrent._lstep.setEnabled(Common.True);
mostCurrent._adview1.setEnabled(Common.True);
mostCurrent._adview1.setVisible(Common.True);
return "";
}
/**
 * Execute returns without waiting, using task id 1; the progress dialog stays up until
 * _hc_responsesuccess or _hc_responseerror hides it.
 */
public static String  _cargafichero() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _request = null;
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"Conectando a http://catalog.example/episodes.xml");
Common.ProgressDialogShow(mostCurrent.activityBA,"Consultando lista de capítulos...");
_request = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_request.InitializeGet("http://catalog.example/episodes.xml");
mostCurrent._hc.Execute(processBA,_request,1);
return "";
}
public static String  _crealista(String _fichero) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _fin = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _trin = null;
double _d = 0;
// Reads the cache file that _hc_responsesuccess wrote just before calling this method.
_fin = Common.File.OpenInput(Common.File.getDirInternalCache(),"mundohackertv.xml");
mostCurrent._parser.Initialize(processBA);
// All five lists are reset before parsing, so a refresh replaces the previous entries rather than
// appending to them.
mostCurrent._listatitulo.Initialize();
mostCurrent._listacabecera.Initialize();
mostCurrent._listadescripcion.Initialize();
mostCurrent._listaenlace.Initialize();
mostCurrent._listavisita.Initialize();
_trin = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_trin.Initialize2(_fin.getObject(),"UTF8");
// With the prefix parser, element ends arrive at _parser_endelement, which fills the lists.
mostCurrent._parser.Parse2(_trin.getObject(),"parser");
_trin.Close();
mostCurrent._lstep.Clear();
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"Fin del parser");
{
final double step = 1;
// With an empty title list the limit is -1 and the loop adds nothing; with 3 titles, d runs
// through 0, 1 and 2.
final double limit = mostCurrent._listatitulo.getSize()-1;
for (_d = 0 ; (step > 0 && _d <= limit) || (step < 0 && _d >= limit); _d = _d + step ) {
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"Agregando ep: "+BA.ObjectToString(mostCurrent._listatitulo.Get((int) (_d))));
mostCurrent._lstep.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._listatitulo.Get((int) (_d))));
 }
};
return "";
}
public static String  _fin_click() throws Exception{
mostCurrent._utils._terminar /*String*/ (mostCurrent.activityBA,"OK");
return "";
}
/**
 * The flag makes this run once per process, even though afterFirstLayout calls it on every
 * creation; checked exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
		        logo._process_globals();
		        utils._process_globals();
		        vervideo._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Each call replaces every wrapper with a new, empty one for the current instance.
 */
public static String  _globals() throws Exception{
mostCurrent._lbllist1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllist2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllist3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hc = new anywheresoftware.b4a.http.HttpClientWrapper();
mostCurrent._parser = new anywheresoftware.b4a.objects.SaxParser();
mostCurrent._listatitulo = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listacabecera = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listadescripcion = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listaenlace = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listavisita = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._backsound = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstep = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnlabout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnabout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fondo = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._adtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * _response may be null, so the body is logged and released only when a response exists; the
 * reason and status code then go to utils._terminar.
 */
public static String  _hc_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("No es posible recuperar la lista de episodios","Error",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_response!= null) { 
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,_response.GetString("UTF8"));
_response.Release();
 };
mostCurrent._utils._terminar /*String*/ (mostCurrent.activityBA,"error recuperando lista de episodios:"+_reason+" "+BA.NumberToString(_statuscode));
return "";
}
/**
 * The body is saved to the cache file first, because _crealista reads it back from that file
 * rather than from _r.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
String _r = "";
_r = _response.GetString("UTF8");
Common.File.WriteString(Common.File.getDirInternalCache(),"mundohackertv.xml",_r);
Common.ProgressDialogHide();
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"========================================");
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,_r);
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"========================================");
_crealista("dummy");
return "";
}
public static String  _lstep_itemclick(int _index,Object _value) throws Exception{
int _t = 0;
// The row index reads all five lists at the same position, so each episode must supply every
// element for the entries to match; for example, the third row shows the third title, header and
// description.
_t = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._listacabecera.Get(_index)+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(mostCurrent._listadescripcion.Get(_index)),BA.ObjectToString(mostCurrent._listatitulo.Get(_index)),"Ver","OK","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,BA.NumberToString(_t));
// Only the positive Ver button opens the video screen, passing the episode's link and visit values
// through vervideo's fields.
if (_t==Common.DialogResponse.POSITIVE) { 
mostCurrent._vervideo._vercapitulo /*String*/  = BA.ObjectToString(mostCurrent._listaenlace.Get(_index));
mostCurrent._vervideo._hacerclick /*String*/  = BA.ObjectToString(mostCurrent._listavisita.Get(_index));
Common.StartActivity(mostCurrent.activityBA,mostCurrent._vervideo.getObject());
 };
return "";
}
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _b = "";
// Elements are recorded only while an episodio element is among their parents; all others are
// ignored.
if (mostCurrent._parser.Parents.IndexOf("episodio")>-1) { 
mostCurrent._utils._log1 /*String*/ (mostCurrent.activityBA,"XMLread: "+_name+"<->"+BA.ObjectToString(_text));
_b = BA.ObjectToString(_text);
// Each element name appends to its own list, so the order of episodes in the XML sets the order in
// every list.
if ((_name).equals("titulo")) { 
mostCurrent._listatitulo.Add(_b);
 };
if ((_name).equals("cabecera")) { 
mostCurrent._listacabecera.Add(_b);
 };
if ((_name).equals("descripcion")) { 
mostCurrent._listadescripcion.Add(_b);
 };
if ((_name).equals("enlace")) { 
mostCurrent._listaenlace.Add(_b);
 };
if ((_name).equals("visita")) { 
mostCurrent._listavisita.Add(_b);
 };
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals; these values make the first resume open
 * the logo screen and keep the sound under the NONE rule.
 */
public static String  _process_globals() throws Exception{
_device = new anywheresoftware.b4a.phone.Phone();
_primera = false;
_actvuelve = "NONE";
_showlogo = true;
return "";
}
/**
 * Reruns the download, which on success rebuilds the lists from scratch.
 */
public static String  _refrescar_click() throws Exception{
_cargafichero();
return "";
}
}
