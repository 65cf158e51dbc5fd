package tokens

/** The IM token store under the name the messaging service uses. */
typealias TokenStore = im.token.FieldValue
