// Loaded by name so GeoUpdater runs without the JSR-179 API.
package unnamed;

import javax.microedition.location.QualifiedCoordinates;

public class JsrLocationProvider implements LocationProvider {
	private final javax.microedition.location.LocationProvider api;
	/**
	 * Set by start and read on every request, both for the timeout and to write back the result.
	 */
	private GeoUpdater updater;

	/**
	 * A LocationException from getInstance leaves the constructor, so no instance exists without a
	 * location source.
	 */
	public JsrLocationProvider() throws javax.microedition.location.LocationException {
		api = javax.microedition.location.LocationProvider.getInstance(null);
	}

	/**
	 * Only stores the updater; getLocation and update need it, so they fail with a
	 * NullPointerException before start.
	 */
	public void start(GeoUpdater locationListener) {
		updater = locationListener;
	}

	public void stop() {
		api.reset();
	}

	public double[] getLocation() {
		try {
			QualifiedCoordinates c = api.getLocation(updater.timeoutSeconds).getQualifiedCoordinates();
			return new double[] { c.getLatitude(), c.getLongitude() };
		} catch (Exception e) {
			updater.lastError = e.toString();
			return null;
		}
	}

	// Same rule as the first fix.
	public void update() {
		double[] res = getLocation();
		// A coordinate of exactly 0.0 counts as no fix: "0,13.40" changes nothing.
		if (res != null && res[0] != 0.0 && res[1] != 0.0) {
			updater.position.latitude = res[0];
			updater.position.longitude = res[1];
			updater.position.fixType = 2;
			updater.status = 1;
			updater.lastFixTime = System.currentTimeMillis();
		}
	}
}
