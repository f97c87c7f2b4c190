package de.Obdania.AreaTools;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;

public class SimpleArea {

	final double xMin;
	final double yMin;
	final double zMin;
	final double xMax;
	final double yMax;
	final double zMax;
	final World w;
	
	/**
	 * 
	 * Creates a new SimpleArea.
	 * SimpleAreas have a world, an upper and a lower bound.
	 * 
	 * @param positionA One of the corners for the Area
	 * @param positionB The other corner for the Area
	 * 			Makes no difference if positionA is really in a lower corner then positionB.
	 * @param floor If true, the coordinates of both positions are rounded down first.
	 * @throws IllegalArgumentException if the two Locations are not in the same world.
	 */
	public SimpleArea(Location positionA, Location positionB, boolean floor){
		
		// Floors the caller's Locations in place. Unlike Area, yaw and pitch are left as they are.
		if(floor){
			positionA.setX(Math.floor(positionA.getX()));
			positionA.setY(Math.floor(positionA.getY()));
			positionA.setZ(Math.floor(positionA.getZ()));
			positionB.setX(Math.floor(positionB.getX()));
			positionB.setY(Math.floor(positionB.getY()));
			positionB.setZ(Math.floor(positionB.getZ()));
		}
		
		
		
		if(positionA.getWorld() != positionB.getWorld()){
			throw new IllegalArgumentException("Cannot add Locations of different Worlds to a SimpleArea");
		}
		
		this.xMin = Math.min(positionA.getX(), positionB.getX());
		this.yMin = Math.min(positionA.getY(), positionB.getY());
		this.zMin = Math.min(positionA.getZ(), positionB.getZ());
	
		this.xMax = Math.max(positionA.getX(), positionB.getX());
		this.yMax = Math.max(positionA.getY(), positionB.getY());
		this.zMax = Math.max(positionA.getZ(), positionB.getZ());

		// Taking the world from positionA is enough, since the check above ensures both share it.
		this.w = positionA.getWorld();
		
	}
	/**
	 * @return The world in which the SimpleArea is.
	 */
	public World getWorld(){
		return w;
	}
	/**
	 * 
	 * @return The amount of Locations in the SimpleArea.
	 */
	public int getSize() {
		// The product of the inclusive lengths, for example 3*1*2 = 6. The cast drops any fraction
		// from non-whole bounds.
		return (int) (getLength("x") * getLength("y") * getLength("z"));
	}
	/**
	 * Returns the length between the min- and maxim- points of the area in the given direction
	 * @param dir The direction for which the lenghth is requested.
	 * 				Possible value: x, y, z - others will throw a IllegalArgumentException
	 * @return The length
	 */
	public double getLength(String dir){
		if(dir.equals("x")){
			return (this.xMax-this.xMin)+1;
		} else if(dir.equals("y")){
			return (this.yMax-this.yMin)+1;
		} else if(dir.equals("z")){
			return (this.zMax-this.zMin)+1;
		}
		
		throw new IllegalArgumentException("The given String is not a valid direction; Valid directions are: x, y, z");
	}
	/**
	 * @return All locations in the SimpleArea.
	 */
	public HashMap<String, Location> getLocations() {
		
		// The map is built anew on each call, so its cost grows with the volume. Keys follow the
		// same offset scheme as Area.
		HashMap<String, Location> positions = new HashMap<>();
		
		
		for(Integer x = 0;x<=Math.abs(xMax-xMin);x++){
			for(Integer y = 0;y<=Math.abs(yMax-yMin);y++){
				for(Integer z = 0;z<=Math.abs(zMax-zMin);z++){
					Location currentPos = new Location(this.w,xMin+x,yMin+y,zMin+z);
					positions.put(x.toString()+"."+y.toString()+"."+z.toString(),currentPos);
				}
			}
		}
		
		return positions;
	}
	
	/**
	 * 
	 * @param pos A Location
	 * @return If the Location overlaps with the SimpleArea.
	 */
	public boolean getOverlap(Location pos){
		// Both bounds are inclusive, and pos must be in the same world.
		if(pos.getWorld()==this.w && this.xMax>=pos.getX() && pos.getX()>=this.xMin){
			if(this.yMax>=pos.getY() && pos.getY()>=this.yMin){
				if(this.zMax>=pos.getZ() && pos.getZ()>=this.zMin){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 
	 * @param area An Area
	 * @return If they overlap.
	 */
	public boolean getOverlap(Area area){
		// Returns on the first point of the Area that falls inside these bounds.
		for(Map.Entry<String, Location> pos : area.positions.entrySet()){
			if(this.getOverlap(pos.getValue())){
				return true;
			}
		}
		return false;
	}
	/**
	 * 
	 * @param area A SimpleArea
	 * @return If they overlap
	 */
	public boolean getOverlap(SimpleArea area){
		// The extreme corners of each box are tested first, then the ranges on each axis, bounds
		// inclusive, and the worlds.
		if(this.getOverlap(new Location(area.w,area.xMax,area.yMax,area.zMax))){
			return true;
		}
		
		if(this.getOverlap(new Location(area.w,area.xMin,area.yMin,area.zMin))){
			return true;
		}
		
		
		if(area.getOverlap(new Location(this.getWorld(),this.xMax,this.yMax,this.zMax))){
			return true;
		}
		
		if(area.getOverlap(new Location(this.getWorld(),this.xMin,this.yMin,this.zMin))){
			return true;
		}
		
		return this.w==area.w && this.xMin<=area.xMax && area.xMin<=this.xMax
				&& this.yMin<=area.yMax && area.yMin<=this.yMax && this.zMin<=area.zMax && area.zMin<=this.zMax;
	}
	/**
	 * @return String of the form ClassName{world,minX,minY,minZ; world,maxX,maxY maxZ}
	 */
	@Override
	public String toString(){
		return getClass().getName()+"{"+w+","+xMin+","+yMin+","+zMin+"; "+w+","+xMax+","+yMax+" "+zMax+"}"; 
	}
}
