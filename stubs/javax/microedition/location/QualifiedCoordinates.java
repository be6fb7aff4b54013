// Stand-in for the phone's JSR-179 location API: a fix's coordinates.
package javax.microedition.location;

public class QualifiedCoordinates {
	private final double latitude, longitude;

	QualifiedCoordinates(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
