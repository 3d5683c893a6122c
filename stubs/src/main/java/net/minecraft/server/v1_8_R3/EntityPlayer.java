// Stand-in for the server's player entity: ping is the round trip in ms the server measured.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public int ping;

}
