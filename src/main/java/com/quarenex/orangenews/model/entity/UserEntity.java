package com.quarenex.orangenews.model.entity;

/**
 * Holds a user's profile: name, avatar, description, verification flags and text, follow state, id
 * and follower count.
 */
public  class UserEntity {

	public boolean user_verified;
	public String avatar_url;
	public String name;
	public String description;
	public boolean follow;
	public String verified_content;
	public long user_id;
	public String user_auth_info;
	public int follower_count;
}
