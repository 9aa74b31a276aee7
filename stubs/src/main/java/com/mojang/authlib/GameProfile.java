// Stand-in for the game profile of a Minecraft server's player; its name is shown over the head.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {

	private final UUID id;
	private String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
