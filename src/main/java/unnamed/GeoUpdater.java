/*
 * Runs a background thread that loads a location provider by class name, takes one initial fix
 * into the shared position, then waits on a private lock and calls the provider's update after
 * each wakeUp. If no provider loads, each wake-up repeats the whole setup.
 */
package unnamed;

import java.util.Vector;

public final class GeoUpdater extends Thread {
	final GeoPosition position;

	public GeoUpdater(GeoPosition position) {
		super("Geo update");
		this.position = position;
	}

	public boolean running = true;

	public void run() {
		for (;;) {
			try {
				// Probes for the location API; without it status becomes 5 and the thread ends.
				Class.forName("javax.microedition.location.LocationProvider");
				try {
					provider = (LocationProvider) Class.forName("unnamed.JsrLocationProvider").newInstance();
					provider.start(this);
				} catch (Exception e) {
					// Status 4 when the failure mentions LocationException, otherwise 5.
					if (e.toString().indexOf("LocationException") != -1) {
						status = 4;
					} else {
						status = 5;
					}
					e.printStackTrace();
				}
			} catch (Throwable e) {
				status = 5;
				System.out.println("Location api is not supported");
				e.printStackTrace();
				return;
			}

			if (provider == null) {
				// no provider yet: retry initialization each time we are woken up
				try {
					synchronized (lock) {
						lock.wait();
					}
				} catch (Exception e) {
					return;
				}
			} else {
				position.latitude = 0.0;
				position.longitude = 0.0;
				status = 0;
				double[] res = provider.getLocation();
				// A zero latitude or longitude counts as no fix, leaving status 0.
				if (res != null && res[0] != 0.0 && res[1] != 0.0) {
					position.latitude = res[0];
					position.longitude = res[1];
					position.fixType = 2;
					status = 1;
					lastFixTime = System.currentTimeMillis();
				}

				provider.stop();
				try {
					for (;;) {
						synchronized (lock) {
							lock.wait();
						}
						provider.update();
					}
				} catch (Exception e) {
					return;
				}
			}
		}
	}

	public int status;

	private LocationProvider provider;

	public long lastFixTime = System.currentTimeMillis();
	public String lastError = null;
	public int timeoutSeconds = -1;
	public int maxAgeSeconds = -1;
	public int retries;

	private final Object lock = new Object();

	/**
	 * Takes effect only while run is blocked in lock.wait.
	 */
	public void wakeUp() {
		synchronized (lock) {
			lock.notify();
		}
	}

	public boolean fixPending;

	/**
	 * Example: "a,,b" on ',' gives {"a", "", "b"}; a trailing divisor adds an empty last element.
	 */
	static String[] split(String s, char divisor) {
		int idx = s.indexOf(divisor);
		if (idx == -1) {
			return new String[] { s };
		}
		Vector parts = new Vector();
		parts.addElement(s.substring(0, idx));
		while (idx != -1) {
			s = s.substring(idx + 1);
			idx = s.indexOf(divisor);
			if (idx != -1) {
				parts.addElement(s.substring(0, idx));
			}
		}
		parts.addElement(s);

		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/**
	 * True only for a nonzero coordinate with status 1, 2 or 3.
	 */
	public final boolean hasValidFix() {
		if (position.latitude == 0.0 && position.longitude == 0.0) {
			return false;
		}
		if (status != 1 && status != 2 && status != 3) {
			return false;
		}
		return true;
	}

	public final static int[] ERROR_CODES = { 93, 93, 94, 88, 95, 96 };

}
