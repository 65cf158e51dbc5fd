CREATE INDEX IF NOT EXISTS contacts_profile ON CONTACTS (profile_id, cid);
CREATE INDEX IF NOT EXISTS contact_attributes_contact ON CONTACT_ATTRIBUTES (contact_id, type);
CREATE INDEX IF NOT EXISTS groups_profile ON GROUPS (profile_id, gid);
CREATE INDEX IF NOT EXISTS contacts_groups_contact ON CONTACTS_GROUPS (contact_id, group_id);
CREATE INDEX IF NOT EXISTS contacts_groups_group ON CONTACTS_GROUPS (group_id);
CREATE INDEX IF NOT EXISTS profile_attributes_profile ON PROFILE_ATTRIBUTES (profile_id);
CREATE INDEX IF NOT EXISTS status_descriptions_profile ON STATUS_DESCRIPTIONS (profile_id, last_used);
