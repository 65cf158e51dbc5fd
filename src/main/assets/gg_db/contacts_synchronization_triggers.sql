-- Keep the CONTACTS columns that mirror a contact's attributes (types 1 GGNumber, 4 ShowName,
-- 5/6 phones, 7 Email, 14 FlagFriend, 21 NoArchive, 22 HasUnknownGGAccount, 23 ConferenceID) and
-- its links to the special groups (gid 1 ignored, 3 favorite, 4 bot) in step with those rows.
-- Soft-deleted rows (deleted = 1) do not count; a contact keeps its last shown name, and one without
-- FlagFriend is a friend (not restricted), as a new Contact is.

CREATE TRIGGER IF NOT EXISTS contact_attributes_after_insert AFTER INSERT ON CONTACT_ATTRIBUTES
BEGIN
    UPDATE CONTACTS SET
        show_name = COALESCE((SELECT value FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 4 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), show_name),
        gg_number = COALESCE((SELECT CAST(value AS INTEGER) FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 1 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        conference_id = (SELECT CAST(value AS INTEGER) FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 23 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1),
        flag_friend = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 14 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 1),
        no_archive = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 21 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        has_unknown_gg_account = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 22 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        has_phones = EXISTS (SELECT 1 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type IN (5, 6) AND a.deleted = 0 AND a.value <> ''),
        has_emails = EXISTS (SELECT 1 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 7 AND a.deleted = 0 AND a.value <> '')
    WHERE _id IN (NEW.contact_id);
END;

CREATE TRIGGER IF NOT EXISTS contact_attributes_after_update AFTER UPDATE ON CONTACT_ATTRIBUTES
BEGIN
    UPDATE CONTACTS SET
        show_name = COALESCE((SELECT value FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 4 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), show_name),
        gg_number = COALESCE((SELECT CAST(value AS INTEGER) FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 1 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        conference_id = (SELECT CAST(value AS INTEGER) FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 23 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1),
        flag_friend = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 14 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 1),
        no_archive = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 21 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        has_unknown_gg_account = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 22 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        has_phones = EXISTS (SELECT 1 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type IN (5, 6) AND a.deleted = 0 AND a.value <> ''),
        has_emails = EXISTS (SELECT 1 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 7 AND a.deleted = 0 AND a.value <> '')
    WHERE _id IN (OLD.contact_id, NEW.contact_id);
END;

CREATE TRIGGER IF NOT EXISTS contact_attributes_after_delete AFTER DELETE ON CONTACT_ATTRIBUTES
BEGIN
    UPDATE CONTACTS SET
        show_name = COALESCE((SELECT value FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 4 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), show_name),
        gg_number = COALESCE((SELECT CAST(value AS INTEGER) FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 1 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        conference_id = (SELECT CAST(value AS INTEGER) FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 23 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1),
        flag_friend = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 14 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 1),
        no_archive = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 21 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        has_unknown_gg_account = COALESCE((SELECT CAST(value AS INTEGER) <> 0 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 22 AND a.deleted = 0 ORDER BY a._id DESC LIMIT 1), 0),
        has_phones = EXISTS (SELECT 1 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type IN (5, 6) AND a.deleted = 0 AND a.value <> ''),
        has_emails = EXISTS (SELECT 1 FROM CONTACT_ATTRIBUTES a WHERE a.contact_id = CONTACTS._id AND a.type = 7 AND a.deleted = 0 AND a.value <> '')
    WHERE _id IN (OLD.contact_id);
END;

CREATE TRIGGER IF NOT EXISTS contacts_groups_after_insert AFTER INSERT ON CONTACTS_GROUPS
BEGIN
    UPDATE CONTACTS SET
        ignored = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 1),
        favorite = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 3),
        bot = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 4)
    WHERE _id IN (NEW.contact_id);
END;

CREATE TRIGGER IF NOT EXISTS contacts_groups_after_update AFTER UPDATE ON CONTACTS_GROUPS
BEGIN
    UPDATE CONTACTS SET
        ignored = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 1),
        favorite = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 3),
        bot = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 4)
    WHERE _id IN (OLD.contact_id, NEW.contact_id);
END;

CREATE TRIGGER IF NOT EXISTS contacts_groups_after_delete AFTER DELETE ON CONTACTS_GROUPS
BEGIN
    UPDATE CONTACTS SET
        ignored = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 1),
        favorite = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 3),
        bot = EXISTS (SELECT 1 FROM CONTACTS_GROUPS l INNER JOIN GROUPS g ON g._id = l.group_id WHERE l.contact_id = CONTACTS._id AND l.deleted = 0 AND g.gid = 4)
    WHERE _id IN (OLD.contact_id);
END;
