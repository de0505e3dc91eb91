package d3

/** The permission that the setup asks the user for. */
class m_2(val permission: String)
