/*
 * Checks Area: size, per-axis lengths, offset-keyed lookup and world, rejection of mixed worlds
 * and unknown directions, and point overlap by floored block.
 */
package de.Obdania.AreaTools;

import static org.junit.Assert.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.junit.Test;

public class AreaTest {

	private final World world = new World("world");

	@Test
	public void areaFromTwoCornersKeysEveryBlockByOffset() {
		// Corners floor to x 10..12, y 64..65 and z 3..4, giving lengths 3, 2 and 2 and size 3 × 2
		// × 2 = 12. Key 2.1.0 is offset (2,1,0) from (10,64,3), which is block (12,65,3). An x
		// offset of 3 lies past the box, so that lookup gives null.
		Area area = new Area(new Location(world, 12.6, 65, 3), new Location(world, 10, 64.2, 4), true);

		assertEquals(12, area.getSize());
		assertEquals(3, area.getLength("x"), 0);
		assertEquals(2, area.getLength("y"), 0);
		assertEquals(2, area.getLength("z"), 0);
		assertEquals(new Location(world, 12, 65, 3), area.getLocation("2.1.0"));
		assertNull(area.getLocation("3.0.0"));
		assertSame(world, area.getWorld());
	}

	@Test
	public void areaRefusesTwoWorldsAndBadDirections() {
		Location a = new Location(world, 0, 0, 0);
		try {
			new Area(a, new Location(new World("other"), 1, 1, 1), true);
			fail("corners in two worlds");
		} catch (IllegalArgumentException expected) {
		}
		try {
			new Area(a, new Location(world, 1, 1, 1), true).getLength("w");
			fail("bad direction");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void locationOverlapsAreaByFlooredBlock() {
		Area area = new Area(new Location(world, 0, 0, 0), new Location(world, 2, 2, 2), true);
		// x 2.99 floors to block 2, the last one in the box; the yaw is set to show that it plays
		// no part in the overlap.
		Location inside = new Location(world, 1.9, 0.5, 2.99);
		inside.setYaw(90);

		assertTrue(area.getOverlap(inside));
		assertFalse(area.getOverlap(new Location(world, 3, 0, 0)));
		assertFalse(area.getOverlap(new Location(new World("other"), 1, 1, 1)));
	}
}
