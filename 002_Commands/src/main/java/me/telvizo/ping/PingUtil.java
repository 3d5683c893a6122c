package me.telvizo.ping;

import org.bukkit.entity.Player;

public class PingUtil {
    // Reads the handle's ping by reflection, so no server build is named here; -1 when that fails.
    public static int getPlayerPing(Player p){
        try{
            Object handle = p.getClass().getMethod("getHandle").invoke(p);
            return handle.getClass().getField("ping").getInt(handle);
        }catch(Exception e){
            return -1;
        }
    }
}
