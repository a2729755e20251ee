/*
 * Builds a small browser page with BANano, lets the user pick several files, reads each file as a
 * data URL through chained promises, logs the collected name/result pairs, then requests a JSON
 * asset over XMLHttpRequest and writes the outcome into a paragraph. Each sub pushes a Debug
 * frame, forwards the call to a remote runner whenever RapidSub.canDelegate allows it, records its
 * locals by their B4X names, and pops the frame in finally. AppStart initializes and builds the
 * project; BANano_Ready adds the file input and wires its change event to UploadFiles. UploadFiles
 * runs as a resumable state machine: UploadAllFiles calls UploadFileAndGetDataURL once per file,
 * and that sub's FileReader callbacks OnLoad and OnError settle each promise with a map. The
 * shared BANano object lives in main._banano, which _process_globals creates once.
 */
package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.pc.Debug;
import anywheresoftware.b4a.pc.PCResumableSub;
import anywheresoftware.b4a.pc.RapidSub;
import anywheresoftware.b4a.pc.RemoteObject;

import java.util.LinkedHashMap;

/**
 * Every member is static and reaches shared module state through main: main.ba and
 * main.mostCurrent for the debug frame, main.__c for core keywords such as True, Null, File and
 * Log, and main._banano for the BANano instance.
 */
public class main_subs_0 {

/**
 * Receives the exception and its stack trace, records both as debug locals, and returns the core
 * True value.
 */
public static RemoteObject  _application_error(RemoteObject _error,RemoteObject _stacktrace) throws Exception{
try {
		Debug.PushSubsStack("Application_Error (main) ","main",0,main.ba,main.mostCurrent,24);
// When the rapid debugger can run this sub elsewhere, the call and its arguments are forwarded and
// that result is returned at once, so the body below runs only when delegation is not possible.
if (RapidSub.canDelegate("application_error")) { return b4j.example.main.remoteMe.runUserSub(false, "main","application_error", _error, _stacktrace);}
Debug.locals.put("Error", _error);
Debug.locals.put("StackTrace", _stacktrace);
 BA.debugLineNum = 24;BA.debugLine="Sub Application_Error (Error As Exception, StackTr";
Debug.ShouldStop(8388608);
 BA.debugLineNum = 25;BA.debugLine="Return True";
Debug.ShouldStop(16777216);
// True is read as a field of the core object rather than used as a Java boolean, because every
// value in these subs travels as a RemoteObject.
return main.__c.getField(true,"True");
}
catch (Exception e) {
			// Any failure in the body is passed through Debug.ErrorCaught and rethrown, and the
			// finally block pops the frame pushed on entry, so the sub stack stays balanced on
			// both the normal path and the error path.
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Runs the fixed startup order: BANano initialization, then the build into the application folder,
 * then exit. Build depends on the settings given to Initialize, so those two calls must not be
 * swapped.
 */
public static RemoteObject  _appstart(RemoteObject _form1,RemoteObject _args) throws Exception{
try {
		Debug.PushSubsStack("AppStart (main) ","main",0,main.ba,main.mostCurrent,12);
if (RapidSub.canDelegate("appstart")) { return b4j.example.main.remoteMe.runUserSub(false, "main","appstart", _form1, _args);}
Debug.locals.put("Form1", _form1);
Debug.locals.put("Args", _args);
 BA.debugLineNum = 12;BA.debugLine="Sub AppStart (Form1 As Form, Args() As String)";
Debug.ShouldStop(2048);
 BA.debugLineNum = 13;BA.debugLine="BANano.Initialize(\"BANano\", \"Promises\",1)";
Debug.ShouldStop(4096);
// The name strings pass through BA.ObjectToString, and the literal 1 is cast to a long with
// BA.numberCast so that its type matches the parameter Initialize expects.
main._banano.runVoidMethod ("Initialize",(Object)(BA.ObjectToString("BANano")),(Object)(BA.ObjectToString("Promises")),(Object)(BA.numberCast(long.class, 1)));
 BA.debugLineNum = 18;BA.debugLine="BANano.Build(File.DirApp)";
Debug.ShouldStop(131072);
// File.DirApp is obtained by calling the getDirApp getter on the core File field, so the build
// output is written under the application directory.
main._banano.runVoidMethod ("Build",(Object)(main.__c.getField(false,"File").runMethod(true,"getDirApp")));
 BA.debugLineNum = 20;BA.debugLine="ExitApplication";
Debug.ShouldStop(524288);
// ExitApplication comes after Build, which means the app stops only once the build call has
// returned.
main.__c.runVoidMethod ("ExitApplication");
 BA.debugLineNum = 21;BA.debugLine="End Sub";
Debug.ShouldStop(1048576);
// Subs with no declared return value still hand back an immutable empty string.
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Adds two elements to the element matched by #body: a file input with id fu that accepts several
 * files, and an empty paragraph with id json. It then routes the input's change event to
 * UploadFiles.
 */
public static RemoteObject  _banano_ready() throws Exception{
try {
		Debug.PushSubsStack("BANano_Ready (main) ","main",0,main.ba,main.mostCurrent,28);
if (RapidSub.canDelegate("banano_ready")) { return b4j.example.main.remoteMe.runUserSub(false, "main","banano_ready");}
 BA.debugLineNum = 28;BA.debugLine="Sub BANano_Ready()";
Debug.ShouldStop(134217728);
 BA.debugLineNum = 30;BA.debugLine="BANano.GetElement(\"#body\").Append($\"<input id=\"fu";
Debug.ShouldStop(536870912);
// Both elements are appended in a single Append call, so #fu and #json exist before the next
// statement looks up #fu.
main._banano.runMethod(false,"GetElement",(Object)(RemoteObject.createImmutable("#body"))).runVoidMethod ("Append",(Object)(RemoteObject.createImmutable("<input id=\"fu\" type=\"file\" multiple></input><p id=\"json\"></p>")));
 BA.debugLineNum = 32;BA.debugLine="BANano.GetElement(\"#fu\").HandleEvents(\"change\", M";
Debug.ShouldStop(-2147483648);
// The handler name is lowercased before it is passed, giving "uploadfiles", which matches the
// lowercase sub keys this module uses with canDelegate. HandleEvents must run after the Append
// above, because #fu does not exist until then.
main._banano.runMethod(false,"GetElement",(Object)(RemoteObject.createImmutable("#fu"))).runVoidMethod ("HandleEvents",(Object)(BA.ObjectToString("change")),(Object)(main.getObject()),(Object)(RemoteObject.createImmutable("UploadFiles").runMethod(true,"toLowerCase")));
 BA.debugLineNum = 33;BA.debugLine="End Sub";
Debug.ShouldStop(1);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Builds a promise chain around DoHTTPForUrl. The success branch receives the value in json, and
 * the failure branch receives it in Error. Each branch writes its value as the text of the #json
 * paragraph, and End closes the chain.
 */
public static RemoteObject  _dohttp(RemoteObject _url) throws Exception{
try {
		Debug.PushSubsStack("DoHTTP (main) ","main",0,main.ba,main.mostCurrent,145);
if (RapidSub.canDelegate("dohttp")) { return b4j.example.main.remoteMe.runUserSub(false, "main","dohttp", _url);}
RemoteObject _promise = RemoteObject.declareNull("com.ab.banano.BANanoPromise");
RemoteObject _error = RemoteObject.createImmutable("");
RemoteObject _json = RemoteObject.createImmutable("");
RemoteObject _jsonelem = RemoteObject.declareNull("com.ab.banano.BANanoElement");
Debug.locals.put("Url", _url);
 BA.debugLineNum = 145;BA.debugLine="public Sub DoHTTP(Url As String) As String 'ignore";
Debug.ShouldStop(65536);
 BA.debugLineNum = 147;BA.debugLine="Dim promise As BANanoPromise";
Debug.ShouldStop(262144);
// A new promise is created on every call, so repeated requests do not share branches.
_promise = RemoteObject.createNew ("com.ab.banano.BANanoPromise");Debug.locals.put("promise", _promise);
 BA.debugLineNum = 149;BA.debugLine="Dim Error As String";
Debug.ShouldStop(1048576);
_error = RemoteObject.createImmutable("");Debug.locals.put("Error", _error);
 BA.debugLineNum = 150;BA.debugLine="Dim json As String";
Debug.ShouldStop(2097152);
_json = RemoteObject.createImmutable("");Debug.locals.put("json", _json);
 BA.debugLineNum = 153;BA.debugLine="promise.CallSub(Me, \"DoHTTPForUrl\", Array(Url))";
Debug.ShouldStop(16777216);
// Array(Url) is turned into a List with ArrayToList because CallSub takes the target sub's
// arguments as one list; here the list holds a single element.
_promise.runVoidMethod ("CallSub",(Object)(main.getObject()),(Object)(BA.ObjectToString("DoHTTPForUrl")),(Object)(main.__c.runMethod(false,"ArrayToList",(Object)(RemoteObject.createNewArray("Object",new int[] {1},new Object[] {_url})))));
 BA.debugLineNum = 155;BA.debugLine="promise.Then(json)";
Debug.ShouldStop(67108864);
// Then opens the success branch and names json as the variable that receives the resolved value.
_promise.runVoidMethod ("Then",(Object)(_json));
 BA.debugLineNum = 157;BA.debugLine="Dim jsonElem As BANanoElement = BANano.GetElemen";
Debug.ShouldStop(268435456);
// The #json element is looked up separately inside each branch, because each branch declares its
// own jsonElem.
_jsonelem = main._banano.runMethod(false,"GetElement",(Object)(RemoteObject.createImmutable("#json")));Debug.locals.put("jsonElem", _jsonelem);
Debug.locals.put("jsonElem", _jsonelem);
 BA.debugLineNum = 158;BA.debugLine="jsonElem.SetText(json)";
Debug.ShouldStop(536870912);
_jsonelem.runVoidMethod ("SetText",(Object)(_json));
 BA.debugLineNum = 159;BA.debugLine="promise.Else(Error)";
Debug.ShouldStop(1073741824);
// Else opens the failure branch and names Error as the variable that receives the rejection value.
_promise.runVoidMethod ("Else",(Object)(_error));
 BA.debugLineNum = 161;BA.debugLine="Dim jsonElem As BANanoElement = BANano.GetElemen";
Debug.ShouldStop(1);
_jsonelem = main._banano.runMethod(false,"GetElement",(Object)(RemoteObject.createImmutable("#json")));Debug.locals.put("jsonElem", _jsonelem);
Debug.locals.put("jsonElem", _jsonelem);
 BA.debugLineNum = 162;BA.debugLine="jsonElem.SetText(Error)";
Debug.ShouldStop(2);
_jsonelem.runVoidMethod ("SetText",(Object)(_error));
 BA.debugLineNum = 163;BA.debugLine="promise.end";
Debug.ShouldStop(4);
// End closes the Then/Else chain that this promise started.
_promise.runVoidMethod ("End");
 BA.debugLineNum = 164;BA.debugLine="End Sub";
Debug.ShouldStop(8);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Creates a browser XMLHttpRequest, opens a GET for Url, attaches OnLoadHTTP and OnErrorHTTP as
 * the load and error handlers, and sends the request. The promise from DoHTTP is settled later by
 * those handlers, not by this sub's return value.
 */
public static RemoteObject  _dohttpforurl(RemoteObject _url) throws Exception{
try {
		Debug.PushSubsStack("DoHTTPForUrl (main) ","main",0,main.ba,main.mostCurrent,166);
if (RapidSub.canDelegate("dohttpforurl")) { return b4j.example.main.remoteMe.runUserSub(false, "main","dohttpforurl", _url);}
RemoteObject _request = RemoteObject.declareNull("com.ab.banano.BANanoObject");
RemoteObject _event = RemoteObject.declareNull("anywheresoftware.b4a.objects.collections.Map");
Debug.locals.put("Url", _url);
 BA.debugLineNum = 166;BA.debugLine="public Sub DoHTTPForUrl(Url As String) As String '";
Debug.ShouldStop(32);
 BA.debugLineNum = 168;BA.debugLine="Dim Request As BANanoObject";
Debug.ShouldStop(128);
_request = RemoteObject.createNew ("com.ab.banano.BANanoObject");Debug.locals.put("Request", _request);
 BA.debugLineNum = 169;BA.debugLine="Request.Initialize2(\"XMLHttpRequest\", Null)";
Debug.ShouldStop(256);
// Initialize2 with Null as the argument list constructs the named JavaScript class without
// constructor arguments.
_request.runVoidMethod ("Initialize2",(Object)(BA.ObjectToString("XMLHttpRequest")),(Object)(main.__c.getField(false,"Null")));
 BA.debugLineNum = 172;BA.debugLine="Request.RunMethod(\"open\", Array(\"GET\", Url))";
Debug.ShouldStop(2048);
// open receives an Object array of two items, the method "GET" and the Url. Because no third
// argument is given, the standard XMLHttpRequest default of an asynchronous request applies.
_request.runVoidMethod ("RunMethod",(Object)(BA.ObjectToString("open")),(Object)(RemoteObject.createNewArray("Object",new int[] {2},new Object[] {RemoteObject.createImmutable("GET"),_url})));
 BA.debugLineNum = 175;BA.debugLine="Dim event As Map";
Debug.ShouldStop(16384);
_event = RemoteObject.createNew ("anywheresoftware.b4a.objects.collections.Map");Debug.locals.put("event", _event);
 BA.debugLineNum = 176;BA.debugLine="Request.SetField(\"onload\", BANano.CallBack(Me, \"O";
Debug.ShouldStop(32768);
// The empty event Map is wrapped as a List and passed to CallBack as the handler's parameter list,
// which is how the browser event reaches the event parameter of the named sub.
_request.runVoidMethod ("SetField",(Object)(BA.ObjectToString("onload")),(Object)(main._banano.runMethod(false,"CallBack",(Object)(main.getObject()),(Object)(BA.ObjectToString("OnLoadHTTP")),(Object)((RemoteObject.declareNull("anywheresoftware.b4a.AbsObjectWrapper")).runMethod(false,"ConvertToWrapper",(Object)(RemoteObject.createNew("anywheresoftware.b4a.objects.collections.List")),(Object)(_event.getObject()))))));
 BA.debugLineNum = 177;BA.debugLine="Request.SetField(\"onerror\", BANano.CallBack(Me, \"";
Debug.ShouldStop(65536);
// The same event map wrapper is reused for the error handler. Both handlers are attached before
// send, so a fast response cannot arrive before a handler is in place.
_request.runVoidMethod ("SetField",(Object)(BA.ObjectToString("onerror")),(Object)(main._banano.runMethod(false,"CallBack",(Object)(main.getObject()),(Object)(BA.ObjectToString("OnErrorHTTP")),(Object)((RemoteObject.declareNull("anywheresoftware.b4a.AbsObjectWrapper")).runMethod(false,"ConvertToWrapper",(Object)(RemoteObject.createNew("anywheresoftware.b4a.objects.collections.List")),(Object)(_event.getObject()))))));
 BA.debugLineNum = 180;BA.debugLine="Request.RunMethod(\"send\", Null)";
Debug.ShouldStop(524288);
// send is called with Null because a GET request carries no body.
_request.runVoidMethod ("RunMethod",(Object)(BA.ObjectToString("send")),(Object)(main.__c.getField(false,"Null")));
 BA.debugLineNum = 181;BA.debugLine="End Sub";
Debug.ShouldStop(1048576);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Handles a FileReader error. The event's target is the reader itself, and its custom file field,
 * set in UploadFileAndGetDataURL, gives back the File so its name can be reported. The sub then
 * rejects the pending promise with a map.
 */
public static RemoteObject  _onerror(RemoteObject _event) throws Exception{
try {
		Debug.PushSubsStack("OnError (main) ","main",0,main.ba,main.mostCurrent,132);
if (RapidSub.canDelegate("onerror")) { return b4j.example.main.remoteMe.runUserSub(false, "main","onerror", _event);}
RemoteObject _filereader = RemoteObject.declareNull("com.ab.banano.BANanoObject");
RemoteObject _uploadedfile = RemoteObject.declareNull("com.ab.banano.BANanoObject");
RemoteObject _abort = RemoteObject.createImmutable(false);
Debug.locals.put("event", _event);
 BA.debugLineNum = 132;BA.debugLine="public Sub OnError(event As Map) As String 'ignore";
Debug.ShouldStop(8);
 BA.debugLineNum = 133;BA.debugLine="Dim FileReader As BANanoObject = event.Get(\"targe";
Debug.ShouldStop(16);
_filereader = _event.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("target"))));Debug.locals.put("FileReader", _filereader);
Debug.locals.put("FileReader", _filereader);
 BA.debugLineNum = 134;BA.debugLine="Dim UploadedFile As BANanoObject = FileReader.Get";
Debug.ShouldStop(32);
_uploadedfile = _filereader.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("file")));Debug.locals.put("UploadedFile", _uploadedfile);
Debug.locals.put("UploadedFile", _uploadedfile);
 BA.debugLineNum = 135;BA.debugLine="Dim Abort As Boolean = False";
Debug.ShouldStop(64);
// Abort is fixed at False here, so a single read error alone never ends the batch early in
// UploadAllFiles.
_abort = main.__c.getField(true,"False");Debug.locals.put("Abort", _abort);
Debug.locals.put("Abort", _abort);
 BA.debugLineNum = 140;BA.debugLine="BANano.ReturnElse(CreateMap(\"name\": UploadedFile.";
Debug.ShouldStop(2048);
// The map keys name, result and abort are exactly the keys UploadAllFiles reads from Result. Here
// result holds the reader's error object instead of file contents.
main._banano.runVoidMethod ("ReturnElse",(Object)(main.__c.runMethod(false,"createMap",(Object)(new RemoteObject[] {(RemoteObject.createImmutable("name")), _uploadedfile.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("name"))), (RemoteObject.createImmutable("result")), _filereader.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("error"))), (RemoteObject.createImmutable("abort")), _abort})).getObject()));
 BA.debugLineNum = 141;BA.debugLine="End Sub";
Debug.ShouldStop(4096);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Rejects the pending HTTP promise with the fixed text "Network error". The event argument is
 * recorded for the debugger but otherwise unused.
 */
public static RemoteObject  _onerrorhttp(RemoteObject _event) throws Exception{
try {
		Debug.PushSubsStack("OnErrorHTTP (main) ","main",0,main.ba,main.mostCurrent,197);
if (RapidSub.canDelegate("onerrorhttp")) { return b4j.example.main.remoteMe.runUserSub(false, "main","onerrorhttp", _event);}
Debug.locals.put("event", _event);
 BA.debugLineNum = 197;BA.debugLine="public Sub OnErrorHTTP(event As Map)";
Debug.ShouldStop(16);
 BA.debugLineNum = 199;BA.debugLine="BANano.ReturnElse(\"Network error\")";
Debug.ShouldStop(64);
main._banano.runVoidMethod ("ReturnElse",(Object)(RemoteObject.createImmutable("Network error")));
 BA.debugLineNum = 200;BA.debugLine="End Sub";
Debug.ShouldStop(128);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Handles a successful FileReader load. It recovers the File from the reader's custom file field
 * and resolves the pending promise with the file name and the reader's result, which is the data
 * URL produced by readAsDataURL.
 */
public static RemoteObject  _onload(RemoteObject _event) throws Exception{
try {
		Debug.PushSubsStack("OnLoad (main) ","main",0,main.ba,main.mostCurrent,124);
if (RapidSub.canDelegate("onload")) { return b4j.example.main.remoteMe.runUserSub(false, "main","onload", _event);}
RemoteObject _filereader = RemoteObject.declareNull("com.ab.banano.BANanoObject");
RemoteObject _uploadedfile = RemoteObject.declareNull("com.ab.banano.BANanoObject");
Debug.locals.put("event", _event);
 BA.debugLineNum = 124;BA.debugLine="public Sub OnLoad(event As Map) As String 'ignore";
Debug.ShouldStop(134217728);
 BA.debugLineNum = 126;BA.debugLine="Dim FileReader As BANanoObject = event.Get(\"targe";
Debug.ShouldStop(536870912);
_filereader = _event.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("target"))));Debug.locals.put("FileReader", _filereader);
Debug.locals.put("FileReader", _filereader);
 BA.debugLineNum = 127;BA.debugLine="Dim UploadedFile As BANanoObject = FileReader.Get";
Debug.ShouldStop(1073741824);
_uploadedfile = _filereader.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("file")));Debug.locals.put("UploadedFile", _uploadedfile);
Debug.locals.put("UploadedFile", _uploadedfile);
 BA.debugLineNum = 129;BA.debugLine="BANano.ReturnThen(CreateMap(\"name\": UploadedFile.";
Debug.ShouldStop(1);
// The success map carries no abort key, because UploadAllFiles tests abort only in its failure
// branch.
main._banano.runVoidMethod ("ReturnThen",(Object)(main.__c.runMethod(false,"createMap",(Object)(new RemoteObject[] {(RemoteObject.createImmutable("name")), _uploadedfile.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("name"))), (RemoteObject.createImmutable("result")), _filereader.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("result")))})).getObject()));
 BA.debugLineNum = 130;BA.debugLine="End Sub";
Debug.ShouldStop(2);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Settles the HTTP promise according to the response status, which is read from the event's
 * target, the XMLHttpRequest itself.
 */
public static RemoteObject  _onloadhttp(RemoteObject _event) throws Exception{
try {
		Debug.PushSubsStack("OnloadHTTP (main) ","main",0,main.ba,main.mostCurrent,183);
if (RapidSub.canDelegate("onloadhttp")) { return b4j.example.main.remoteMe.runUserSub(false, "main","onloadhttp", _event);}
RemoteObject _request = RemoteObject.declareNull("com.ab.banano.BANanoObject");
Debug.locals.put("event", _event);
 BA.debugLineNum = 183;BA.debugLine="public Sub OnloadHTTP(event As Map)";
Debug.ShouldStop(4194304);
 BA.debugLineNum = 185;BA.debugLine="Dim Request As BANanoObject = event.Get(\"target\")";
Debug.ShouldStop(16777216);
_request = _event.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("target"))));Debug.locals.put("Request", _request);
Debug.locals.put("Request", _request);
 BA.debugLineNum = 188;BA.debugLine="If Request.GetField(\"status\").Result < 200 Or Req";
Debug.ShouldStop(134217728);
// Rejects when status is below 200 or above 300 and resolves otherwise. For example, 404 is above
// 300 and is rejected, 200 fails both tests and is resolved, and 300 also fails both tests and is
// resolved.
if (RemoteObject.solveBoolean("<",BA.numberCast(double.class, _request.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable(("status")))).runMethod(false,"Result")),BA.numberCast(double.class, 200)) || RemoteObject.solveBoolean("g",BA.numberCast(double.class, _request.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable(("status")))).runMethod(false,"Result")),BA.numberCast(double.class, 300))) { 
 BA.debugLineNum = 190;BA.debugLine="BANano.ReturnElse(\"Status code was not 200!\")";
Debug.ShouldStop(536870912);
main._banano.runVoidMethod ("ReturnElse",(Object)(RemoteObject.createImmutable("Status code was not 200!")));
 }else {
 BA.debugLineNum = 193;BA.debugLine="BANano.ReturnThen(Request.GetField(\"response\").R";
Debug.ShouldStop(1);
// On success the promise resolves with the request's response field, unwrapped through Result.
main._banano.runVoidMethod ("ReturnThen",(Object)(_request.runMethod(false,"GetField",(Object)(RemoteObject.createImmutable(("response")))).runMethod(false,"Result")));
 };
 BA.debugLineNum = 195;BA.debugLine="End Sub";
Debug.ShouldStop(4);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Runs _process_globals at most once per process, using the main.processGlobalsRun flag. The flag
 * is set before the call, so a nested call made during initialization skips the work. The method
 * declares no checked exceptions, so any failure is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        _process_globals();
// main.myClass is set only after the globals exist.
main.myClass = BA.getDeviceClass ("b4j.example.main");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static RemoteObject  _process_globals() throws Exception{
// This is the only place main._banano is created, so every other sub depends on
// initializeProcessGlobals having run first.
main._banano = RemoteObject.createNew ("com.ab.banano.BANano");
return RemoteObject.createImmutable("");
}
/**
 * Starts one promise per chosen file and collects each outcome into AllUploadedFiles, keyed by
 * file name. A single DoneCounter is shared by the success and failure branches, and the collected
 * map is resolved once the counter equals the number of files, or as soon as a failure reports
 * abort. With two files where one read fails, the success branch makes the counter 1, the failure
 * branch makes it 2, and 2 equals the length, so the map resolves. With no files the loop body
 * never runs and ReturnThen is not reached here.
 */
public static RemoteObject  _uploadallfiles(RemoteObject _uploadedfiles) throws Exception{
try {
		Debug.PushSubsStack("UploadAllFiles (main) ","main",0,main.ba,main.mostCurrent,73);
if (RapidSub.canDelegate("uploadallfiles")) { return b4j.example.main.remoteMe.runUserSub(false, "main","uploadallfiles", _uploadedfiles);}
RemoteObject _donecounter = RemoteObject.createImmutable(0);
RemoteObject _alluploadedfiles = RemoteObject.declareNull("anywheresoftware.b4a.objects.collections.Map");
int _uploadcounter = 0;
RemoteObject _promise = RemoteObject.declareNull("com.ab.banano.BANanoPromise");
RemoteObject _result = RemoteObject.declareNull("anywheresoftware.b4a.objects.collections.Map");
RemoteObject _filetoupload = RemoteObject.createImmutable("");
Debug.locals.put("UploadedFiles", _uploadedfiles);
 BA.debugLineNum = 73;BA.debugLine="public Sub UploadAllFiles(UploadedFiles() As Strin";
Debug.ShouldStop(256);
 BA.debugLineNum = 74;BA.debugLine="Dim DoneCounter As Int";
Debug.ShouldStop(512);
_donecounter = RemoteObject.createImmutable(0);Debug.locals.put("DoneCounter", _donecounter);
 BA.debugLineNum = 76;BA.debugLine="Dim AllUploadedFiles As Map";
Debug.ShouldStop(2048);
// A single map serves all iterations. Two files with the same name share one key, so the later
// result to settle replaces the earlier one.
_alluploadedfiles = RemoteObject.createNew ("anywheresoftware.b4a.objects.collections.Map");Debug.locals.put("AllUploadedFiles", _alluploadedfiles);
 BA.debugLineNum = 77;BA.debugLine="AllUploadedFiles.Initialize";
Debug.ShouldStop(4096);
_alluploadedfiles.runVoidMethod ("Initialize");
 BA.debugLineNum = 79;BA.debugLine="For UploadCounter = 0 To UploadedFiles.Length - 1";
Debug.ShouldStop(16384);
{
final int step16 = 1;
// The upper bound is the array length minus one, so for three files the counter runs 0, 1, 2.
final int limit16 = (int) (RemoteObject.solve(new RemoteObject[] {_uploadedfiles.getField(true,"length"),RemoteObject.createImmutable(1)}, "-",1, 1).<Integer>get().intValue());
_uploadcounter = (int) (0) ;
// The loop test covers both positive and negative steps; the step here is fixed at 1, so only the
// first clause ever applies.
for (;(step16 > 0 && _uploadcounter <= limit16) || (step16 < 0 && _uploadcounter >= limit16) ;_uploadcounter = ((int)(0 + _uploadcounter + step16))  ) {
Debug.locals.put("UploadCounter", _uploadcounter);
 BA.debugLineNum = 81;BA.debugLine="Dim promise As BANanoPromise";
Debug.ShouldStop(65536);
// A fresh promise and Result map are created each iteration, so every file's branches refer to
// their own objects.
_promise = RemoteObject.createNew ("com.ab.banano.BANanoPromise");Debug.locals.put("promise", _promise);
 BA.debugLineNum = 82;BA.debugLine="Dim Result As Map";
Debug.ShouldStop(131072);
_result = RemoteObject.createNew ("anywheresoftware.b4a.objects.collections.Map");Debug.locals.put("Result", _result);
 BA.debugLineNum = 83;BA.debugLine="Dim FileToUpload As String = UploadedFiles(Uploa";
Debug.ShouldStop(262144);
_filetoupload = _uploadedfiles.getArrayElement(true,BA.numberCast(int.class, _uploadcounter));Debug.locals.put("FileToUpload", _filetoupload);
Debug.locals.put("FileToUpload", _filetoupload);
 BA.debugLineNum = 86;BA.debugLine="promise.CallSub(Me, \"UploadFileAndGetDataURL\", A";
Debug.ShouldStop(2097152);
// The file is wrapped in a one-element list, which becomes the FileToUpload argument of
// UploadFileAndGetDataURL.
_promise.runVoidMethod ("CallSub",(Object)(main.getObject()),(Object)(BA.ObjectToString("UploadFileAndGetDataURL")),(Object)(main.__c.runMethod(false,"ArrayToList",(Object)(RemoteObject.createNewArray("Object",new int[] {1},new Object[] {_filetoupload})))));
 BA.debugLineNum = 89;BA.debugLine="promise.Then(Result)";
Debug.ShouldStop(16777216);
_promise.runVoidMethod ("Then",(Object)(_result.getObject()));
 BA.debugLineNum = 90;BA.debugLine="AllUploadedFiles.put(Result.Get(\"name\"), Result";
Debug.ShouldStop(33554432);
// Copies the settled map's name to result pair into the collection; in the success branch result
// is the data URL.
_alluploadedfiles.runVoidMethod ("Put",(Object)(_result.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("name"))))),(Object)(_result.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("result"))))));
 BA.debugLineNum = 91;BA.debugLine="DoneCounter = DoneCounter + 1";
Debug.ShouldStop(67108864);
_donecounter = RemoteObject.solve(new RemoteObject[] {_donecounter,RemoteObject.createImmutable(1)}, "+",1, 1);Debug.locals.put("DoneCounter", _donecounter);
 BA.debugLineNum = 93;BA.debugLine="If DoneCounter = UploadedFiles.Length Then";
Debug.ShouldStop(268435456);
// The counter is compared with the array length converted to a double. For three files, the third
// branch to settle brings the counter to 3 and triggers the resolve.
if (RemoteObject.solveBoolean("=",_donecounter,BA.numberCast(double.class, _uploadedfiles.getField(true,"length")))) { 
 BA.debugLineNum = 94;BA.debugLine="BANano.ReturnThen(AllUploadedFiles)";
Debug.ShouldStop(536870912);
main._banano.runVoidMethod ("ReturnThen",(Object)(_alluploadedfiles.getObject()));
 };
 BA.debugLineNum = 98;BA.debugLine="promise.Else(Result)";
Debug.ShouldStop(2);
_promise.runVoidMethod ("Else",(Object)(_result.getObject()));
 BA.debugLineNum = 99;BA.debugLine="AllUploadedFiles.put(Result.Get(\"name\"), Result";
Debug.ShouldStop(4);
_alluploadedfiles.runVoidMethod ("Put",(Object)(_result.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("name"))))),(Object)(_result.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("result"))))));
 BA.debugLineNum = 100;BA.debugLine="DoneCounter = DoneCounter + 1";
Debug.ShouldStop(8);
_donecounter = RemoteObject.solve(new RemoteObject[] {_donecounter,RemoteObject.createImmutable(1)}, "+",1, 1);Debug.locals.put("DoneCounter", _donecounter);
 BA.debugLineNum = 101;BA.debugLine="If DoneCounter = UploadedFiles.Length Or Result";
Debug.ShouldStop(16);
// In the failure branch the abort value from the OnError map is converted with BA.ObjectToBoolean
// and tested, so a true abort resolves the collection early with whatever entries it holds so far.
if (RemoteObject.solveBoolean("=",_donecounter,BA.numberCast(double.class, _uploadedfiles.getField(true,"length"))) || RemoteObject.solveBoolean(".",BA.ObjectToBoolean(_result.runMethod(false,"Get",(Object)(RemoteObject.createImmutable(("abort"))))))) { 
 BA.debugLineNum = 102;BA.debugLine="BANano.ReturnThen(AllUploadedFiles)";
Debug.ShouldStop(32);
main._banano.runVoidMethod ("ReturnThen",(Object)(_alluploadedfiles.getObject()));
 };
 BA.debugLineNum = 104;BA.debugLine="promise.End";
Debug.ShouldStop(128);
// Closes this file's Then/Else chain before the next iteration begins.
_promise.runVoidMethod ("End");
 }
};
// Records the final loop counter so the debugger shows its value after the loop.
Debug.locals.put("UploadCounter", _uploadcounter);
 BA.debugLineNum = 106;BA.debugLine="End Sub";
Debug.ShouldStop(512);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Creates a browser FileReader for one File, stores that File on the reader under a custom file
 * field, attaches OnLoad and OnError as handlers, and starts readAsDataURL. The promise created in
 * UploadAllFiles is settled by those handlers, not by this sub's return value.
 */
public static RemoteObject  _uploadfileandgetdataurl(RemoteObject _filetoupload) throws Exception{
try {
		Debug.PushSubsStack("UploadFileAndGetDataURL (main) ","main",0,main.ba,main.mostCurrent,108);
if (RapidSub.canDelegate("uploadfileandgetdataurl")) { return b4j.example.main.remoteMe.runUserSub(false, "main","uploadfileandgetdataurl", _filetoupload);}
RemoteObject _filereader = RemoteObject.declareNull("com.ab.banano.BANanoObject");
RemoteObject _event = RemoteObject.declareNull("anywheresoftware.b4a.objects.collections.Map");
Debug.locals.put("FileToUpload", _filetoupload);
 BA.debugLineNum = 108;BA.debugLine="public Sub UploadFileAndGetDataURL(FileToUpload As";
Debug.ShouldStop(2048);
 BA.debugLineNum = 110;BA.debugLine="Dim FileReader As BANanoObject";
Debug.ShouldStop(8192);
_filereader = RemoteObject.createNew ("com.ab.banano.BANanoObject");Debug.locals.put("FileReader", _filereader);
 BA.debugLineNum = 111;BA.debugLine="FileReader.Initialize2(\"FileReader\", Null)";
Debug.ShouldStop(16384);
_filereader.runVoidMethod ("Initialize2",(Object)(BA.ObjectToString("FileReader")),(Object)(main.__c.getField(false,"Null")));
 BA.debugLineNum = 113;BA.debugLine="FileReader.SetField(\"file\", FileToUpload)";
Debug.ShouldStop(65536);
// The custom field is what lets OnLoad and OnError recover the file name from the event target,
// because the callbacks receive only the event.
_filereader.runVoidMethod ("SetField",(Object)(BA.ObjectToString("file")),(Object)(_filetoupload));
 BA.debugLineNum = 117;BA.debugLine="Dim event As Map";
Debug.ShouldStop(1048576);
_event = RemoteObject.createNew ("anywheresoftware.b4a.objects.collections.Map");Debug.locals.put("event", _event);
 BA.debugLineNum = 118;BA.debugLine="FileReader.SetField(\"onload\", BANano.CallBack(Me,";
Debug.ShouldStop(2097152);
// The event map is passed as a one-element list built with ArrayToList, and this list becomes the
// callback's parameter list.
_filereader.runVoidMethod ("SetField",(Object)(BA.ObjectToString("onload")),(Object)(main._banano.runMethod(false,"CallBack",(Object)(main.getObject()),(Object)(BA.ObjectToString("OnLoad")),(Object)(main.__c.runMethod(false,"ArrayToList",(Object)(RemoteObject.createNewArray("Object",new int[] {1},new Object[] {(_event.getObject())})))))));
 BA.debugLineNum = 119;BA.debugLine="FileReader.SetField(\"onerror\", BANano.CallBack(Me";
Debug.ShouldStop(4194304);
_filereader.runVoidMethod ("SetField",(Object)(BA.ObjectToString("onerror")),(Object)(main._banano.runMethod(false,"CallBack",(Object)(main.getObject()),(Object)(BA.ObjectToString("OnError")),(Object)(main.__c.runMethod(false,"ArrayToList",(Object)(RemoteObject.createNewArray("Object",new int[] {1},new Object[] {(_event.getObject())})))))));
 BA.debugLineNum = 121;BA.debugLine="FileReader.RunMethod(\"readAsDataURL\", FileToUploa";
Debug.ShouldStop(16777216);
// The read starts only after both handlers are attached, so neither the completion nor an error
// can go unhandled.
_filereader.runVoidMethod ("RunMethod",(Object)(BA.ObjectToString("readAsDataURL")),(Object)(_filetoupload));
 BA.debugLineNum = 122;BA.debugLine="End Sub";
Debug.ShouldStop(33554432);
return RemoteObject.createImmutable("");
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Creates the resumable sub with a null parent and runs it once. That first run returns at the
 * Sleep call, and the timer resumes it later.
 */
public static void  _uploadfiles(RemoteObject _event) throws Exception{
try {
		Debug.PushSubsStack("UploadFiles (main) ","main",0,main.ba,main.mostCurrent,35);
if (RapidSub.canDelegate("uploadfiles")) { b4j.example.main.remoteMe.runUserSub(false, "main","uploadfiles", _event); return;}
// All arguments and locals are held in the resumable object, so they survive the return at Sleep.
ResumableSub_UploadFiles rsub = new ResumableSub_UploadFiles(null,_event);
rsub.resume(null, null);
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Keeps the sub's locals as fields, because Java locals would be lost each time resume returns
 * while the sub is suspended.
 */
public static class ResumableSub_UploadFiles extends BA.ResumableSub {
public ResumableSub_UploadFiles(b4j.example.main parent,RemoteObject _event) {
this.parent = parent;
this._event = _event;
}
/**
 * A locals map owned by this sub, installed into the debugger on every resume so the same
 * variables stay visible across the suspension.
 */
LinkedHashMap<String, Object> rsLocals = new LinkedHashMap<String, Object>();
b4j.example.main parent;
RemoteObject _event;
RemoteObject _uploadedfiles = null;
RemoteObject _promise = RemoteObject.declareNull("com.ab.banano.BANanoPromise");
RemoteObject _result = RemoteObject.declareNull("anywheresoftware.b4a.objects.collections.Map");
RemoteObject _error = RemoteObject.createImmutable("");
int _i = 0;
RemoteObject _a = RemoteObject.createImmutable("");
RemoteObject _b = RemoteObject.createImmutable("");
RemoteObject _c = RemoteObject.createImmutable("");
/**
 * The loop step and limit are fields because the loop is spread across several states and several
 * passes of the switch.
 */
int step10;
int limit10;

// state machine: Sleep returns after state 0, execution resumes at state 5
public void resume(BA ba, RemoteObject result) throws Exception{
try {
		Debug.PushSubsStack("UploadFiles (main) ","main",0,main.ba,main.mostCurrent,35);
// Debug.locals and the current frame both point at rsLocals, so values recorded before the Sleep
// are still shown after resumption.
Debug.locals = rsLocals;Debug.currentSubFrame.locals = rsLocals;

    while (true) {
        // Path through the states: 0 sleeps and arranges a resume at 5; 5 moves to 1; 1 sets up
        // the loop and goes to 6; 6 goes either to 3 to log an entry or to 4 to finish; 3 goes to
        // 7, which increments i and returns to 6; 4 ends in -1, which returns. With two result
        // entries the path runs 6, 3, 7, 6, 3, 7, 6, 4.
        switch (state) {
            case -1:
return;

case 0:
{
this.state = 1;
Debug.locals.put("event", _event);
 BA.debugLineNum = 37;BA.debugLine="Dim UploadedFiles() As String = BANano.GetElement";
Debug.ShouldStop(16);
// The File list comes from the files field of the #fu input, unwrapped through Result.
_uploadedfiles = main._banano.runMethod(false,"GetElement",(Object)(RemoteObject.createImmutable("#fu"))).runMethod(false,"GetField",(Object)(RemoteObject.createImmutable("files"))).runMethod(false,"Result");Debug.locals.put("UploadedFiles", _uploadedfiles);
Debug.locals.put("UploadedFiles", _uploadedfiles);
 BA.debugLineNum = 40;BA.debugLine="Dim promise As BANanoPromise";
Debug.ShouldStop(128);
_promise = RemoteObject.createNew ("com.ab.banano.BANanoPromise");Debug.locals.put("promise", _promise);
 BA.debugLineNum = 42;BA.debugLine="Dim Result As Map";
Debug.ShouldStop(512);
_result = RemoteObject.createNew ("anywheresoftware.b4a.objects.collections.Map");Debug.locals.put("Result", _result);
 BA.debugLineNum = 43;BA.debugLine="Dim Error As String";
Debug.ShouldStop(1024);
_error = RemoteObject.createImmutable("");Debug.locals.put("Error", _error);
 BA.debugLineNum = 46;BA.debugLine="promise.CallSub(Me, \"UploadAllFiles\", Array(Uploa";
Debug.ShouldStop(8192);
// The whole file list is passed as the single argument to UploadAllFiles, wrapped in a one-element
// list.
_promise.runVoidMethod ("CallSub",(Object)(main.getObject()),(Object)(BA.ObjectToString("UploadAllFiles")),(Object)(main.__c.runMethod(false,"ArrayToList",(Object)(RemoteObject.createNewArray("Object",new int[] {1},new Object[] {_uploadedfiles})))));
 BA.debugLineNum = 50;BA.debugLine="promise.ThenWait(Result)";
Debug.ShouldStop(131072);
// ThenWait opens the success branch with Result as the variable that receives the collected map.
_promise.runVoidMethod ("ThenWait",(Object)(_result.getObject()));
 BA.debugLineNum = 51;BA.debugLine="Log(\"Done, going to sleep for 2 seconds just to";
Debug.ShouldStop(262144);
main.__c.runVoidMethod ("Log",(Object)(RemoteObject.createImmutable(("Done, going to sleep for 2 seconds just to demonstrate ThenWait()..."))));
 BA.debugLineNum = 52;BA.debugLine="Sleep(2000)";
Debug.ShouldStop(524288);
// Sleep receives a debug resume handle for this object, so the 2000 ms timer calls resume again.
// The state is set to 5 after the call and the method returns at once, so the next resume enters
// case 5.
main.__c.runVoidMethod ("Sleep",main.ba,PCResumableSub.createDebugResumeSub(this, "main", "uploadfiles"),BA.numberCast(int.class, 2000));
this.state = 5;
return;
}
case 1:
{
this.state = 4;
step10 = 1;
// The limit is Result.Size minus one; a map of three entries gives 2, so i runs 0, 1, 2.
limit10 = (int) (RemoteObject.solve(new RemoteObject[] {_result.runMethod(true,"getSize"),RemoteObject.createImmutable(1)}, "-",1, 1).<Integer>get().intValue());
_i = 0 ;
Debug.locals.put("i", _i);
this.state = 6;
continue;
}
case 3:
{
this.state = 7;
 BA.debugLineNum = 56;BA.debugLine="Log(Result.GetKeyAt(i) & \"=\" & Result.GetValueA";
Debug.ShouldStop(8388608);
// Logs each entry as key=value by index, using GetKeyAt and GetValueAt with the same i.
main.__c.runVoidMethod ("Log",(Object)(RemoteObject.concat(_result.runMethod(false,"GetKeyAt",(Object)(BA.numberCast(int.class, _i))),RemoteObject.createImmutable("="),_result.runMethod(false,"GetValueAt",(Object)(BA.numberCast(int.class, _i))))));
continue;
}
case 4:
{
// Setting state -1 first means that the continue at the end of this block reaches case -1 and
// returns, which ends the sub.
this.state = -1;
Debug.locals.put("i", _i);
 BA.debugLineNum = 58;BA.debugLine="promise.Then(Null)";
Debug.ShouldStop(33554432);
// Then with Null opens the next success branch without naming a variable to receive a value;
// DoHTTP runs inside that branch.
_promise.runVoidMethod ("Then",(Object)(main.__c.getField(false,"Null")));
 BA.debugLineNum = 60;BA.debugLine="DoHTTP(\"assets/product.json\")";
Debug.ShouldStop(134217728);
_dohttp(RemoteObject.createImmutable("assets/product.json"));
 BA.debugLineNum = 61;BA.debugLine="promise.Else(Error)";
Debug.ShouldStop(268435456);
// The failure branch receives its value in Error, which the following Log line then prints.
_promise.runVoidMethod ("Else",(Object)(_error));
 BA.debugLineNum = 62;BA.debugLine="Log(\"Error: \" & Error)";
Debug.ShouldStop(536870912);
main.__c.runVoidMethod ("Log",(Object)(RemoteObject.concat(RemoteObject.createImmutable("Error: "),_error)));
 BA.debugLineNum = 63;BA.debugLine="promise.End";
Debug.ShouldStop(1073741824);
_promise.runVoidMethod ("End");
 BA.debugLineNum = 65;BA.debugLine="Dim a As String";
Debug.ShouldStop(1);
_a = RemoteObject.createImmutable("");Debug.locals.put("a", _a);
 BA.debugLineNum = 66;BA.debugLine="Dim b As String";
Debug.ShouldStop(2);
_b = RemoteObject.createImmutable("");Debug.locals.put("b", _b);
 BA.debugLineNum = 68;BA.debugLine="Dim c As String = a Or b";
Debug.ShouldStop(8);
// Each string is converted with BA.ObjectToBoolean, the two results are combined with a Java ||,
// and the boolean is turned back into a string for c.
_c = BA.ObjectToString(RemoteObject.solveBoolean(".",BA.ObjectToBoolean(_a)) || RemoteObject.solveBoolean(".",BA.ObjectToBoolean(_b)));Debug.locals.put("c", _c);
Debug.locals.put("c", _c);
 BA.debugLineNum = 69;BA.debugLine="Log(c)";
Debug.ShouldStop(16);
main.__c.runVoidMethod ("Log",(Object)(_c));
 BA.debugLineNum = 70;BA.debugLine="End Sub";
Debug.ShouldStop(32);
continue;
}
case 5:
{
this.state = 1;
 BA.debugLineNum = 53;BA.debugLine="Log(\"Printing result after 2 seconds\")";
Debug.ShouldStop(1048576);
main.__c.runVoidMethod ("Log",(Object)(RemoteObject.createImmutable(("Printing result after 2 seconds"))));
 BA.debugLineNum = 55;BA.debugLine="For i = 0 To Result.Size - 1";
Debug.ShouldStop(4194304);
continue;
}
case 6:
this.state = 4;
// The state defaults to 4, which leaves the loop, and becomes 3 only while i is still within the
// limit for the current step direction.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 3;
continue;
case 7:
{
this.state = 6;
// Advances i by the step, then state 6 tests the bound again.
_i = ((int)(0 + _i + step10)) ;
Debug.locals.put("i", _i);
continue;
}
        }
    }
}
catch (Exception e) {
			throw Debug.ErrorCaught(e);
}
finally {
			Debug.PopSubsStack();
		}}
}
}
