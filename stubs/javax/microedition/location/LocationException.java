// Stand-in for the phone's JSR-179 location API: a failed or timed-out request.
package javax.microedition.location;

public class LocationException extends Exception {
	public LocationException(String message) {
		super(message);
	}
}
