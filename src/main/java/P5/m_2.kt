package P5

/** kotlinx-serialization-json's `DescriptorSchemaCache.Key` (internal there), used only as a map key. */
typealias m_2 = Any
