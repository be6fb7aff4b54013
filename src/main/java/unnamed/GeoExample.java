// Prints the first fix, then the next one after a wakeUp.
package unnamed;

public class GeoExample {
	public static void main(String[] args) throws InterruptedException {
		GeoUpdater updater = new GeoUpdater(new GeoPosition());
		updater.setDaemon(true);
		updater.start();
		show(updater);
		updater.wakeUp();
		show(updater);
	}

	// wakeUp takes effect only while the thread waits.
	static void show(GeoUpdater updater) throws InterruptedException {
		do {
			Thread.sleep(50);
		} while (updater.getState() != Thread.State.WAITING);
		System.out.println("status " + updater.status + ", valid " + updater.hasValidFix() + ": "
				+ updater.position.latitude + ", " + updater.position.longitude);
	}
}
