-- Tables of gg.db. IF NOT EXISTS: the version 8 upgrade reruns this file after dropping only
-- CONTACTS and CONTACT_ATTRIBUTES. cid, aid and gid stay -1 until the server assigns them.
CREATE TABLE IF NOT EXISTS PROFILES (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL,
    active INTEGER NOT NULL DEFAULT 0,
    last_active INTEGER NOT NULL DEFAULT 0,
    gg_number INTEGER NOT NULL,
    gg_login TEXT,
    gg_password TEXT,
    gg_status INTEGER NOT NULL DEFAULT 0,
    age INTEGER,
    gender INTEGER,
    city TEXT,
    about TEXT,
    is_company INTEGER NOT NULL DEFAULT 0,
    avatar_version INTEGER NOT NULL DEFAULT 0,
    braledex_version INTEGER NOT NULL DEFAULT 0,
    contact_list_version INTEGER NOT NULL DEFAULT 0,
    first_connection_after_login INTEGER NOT NULL DEFAULT 1,
    save_password INTEGER NOT NULL DEFAULT 1,
    is_ai_bot_enabled INTEGER NOT NULL DEFAULT 0,
    dirty INTEGER NOT NULL DEFAULT 0,
    deleted INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS PROFILE_ATTRIBUTES (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    profile_id INTEGER NOT NULL,
    key TEXT NOT NULL,
    value TEXT
);

CREATE TABLE IF NOT EXISTS STATUS_DESCRIPTIONS (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    profile_id INTEGER NOT NULL,
    value TEXT NOT NULL,
    last_used INTEGER NOT NULL DEFAULT 0
);

-- show_name, gg_number, conference_id and the has_/flag_ columns mirror the contact's attributes,
-- and ignored, favorite and bot its links to groups 1, 3 and 4 (contacts_synchronization_triggers.sql).
CREATE TABLE IF NOT EXISTS CONTACTS (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    profile_id INTEGER NOT NULL,
    cid INTEGER NOT NULL DEFAULT -1,
    show_name TEXT,
    gg_number INTEGER NOT NULL DEFAULT 0,
    conference_id INTEGER,
    avatar_version INTEGER NOT NULL DEFAULT 0,
    ignored INTEGER NOT NULL DEFAULT 0,
    flag_friend INTEGER NOT NULL DEFAULT 0,
    no_archive INTEGER NOT NULL DEFAULT 0,
    favorite INTEGER NOT NULL DEFAULT 0,
    bot INTEGER NOT NULL DEFAULT 0,
    has_unknown_gg_account INTEGER NOT NULL DEFAULT 0,
    has_phones INTEGER NOT NULL DEFAULT 0,
    has_emails INTEGER NOT NULL DEFAULT 0,
    last_conversation_timestamp INTEGER NOT NULL DEFAULT 0,
    attributes_dirty INTEGER NOT NULL DEFAULT 0,
    deleted INTEGER NOT NULL DEFAULT 0
);

-- type is a CONTACT_ATTRIBUTE_TYPES _id.
CREATE TABLE IF NOT EXISTS CONTACT_ATTRIBUTES (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    contact_id INTEGER NOT NULL,
    aid INTEGER NOT NULL DEFAULT -1,
    type INTEGER NOT NULL,
    value TEXT,
    dirty INTEGER NOT NULL DEFAULT 0,
    deleted INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS CONTACT_ATTRIBUTE_TYPES (
    _id INTEGER PRIMARY KEY,
    value TEXT NOT NULL UNIQUE
);

CREATE TABLE IF NOT EXISTS GROUPS (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    profile_id INTEGER NOT NULL,
    gid INTEGER NOT NULL DEFAULT -1,
    type TEXT,
    name TEXT,
    expanded INTEGER NOT NULL DEFAULT 1,
    dirty INTEGER NOT NULL DEFAULT 0,
    deleted INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS CONTACTS_GROUPS (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    contact_id INTEGER NOT NULL,
    group_id INTEGER NOT NULL,
    dirty INTEGER NOT NULL DEFAULT 0,
    deleted INTEGER NOT NULL DEFAULT 0
);
