package selveria.cfmu.cua.domain.store.cache;

/**
 * Enumerated value, written and read by ConfigCacheTypeMarshaller.
 */
public enum ConfigCacheType
{
}
