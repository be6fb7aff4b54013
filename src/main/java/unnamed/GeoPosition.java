/*
 * Plain holder for a position; JsrLocationProvider sets fixType to 2 on a fix.
 */
package unnamed;

public class GeoPosition {
	public double latitude, longitude;
	public int fixType;
}
