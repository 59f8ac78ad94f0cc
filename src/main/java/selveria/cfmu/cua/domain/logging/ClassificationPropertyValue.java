package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by ClassificationPropertyValueMarshaller.
 */
public abstract class ClassificationPropertyValue
{

}
