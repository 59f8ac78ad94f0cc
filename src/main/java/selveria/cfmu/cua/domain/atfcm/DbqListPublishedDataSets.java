package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqListPublishedDataSetsMarshaller.
 */
public class DbqListPublishedDataSets extends Query
{

}
