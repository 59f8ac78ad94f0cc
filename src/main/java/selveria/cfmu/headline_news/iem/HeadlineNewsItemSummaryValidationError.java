package selveria.cfmu.headline_news.iem;

/**
 * Enumerated value, written and read by HeadlineNewsItemSummaryValidationErrorMarshaller.
 */
public enum HeadlineNewsItemSummaryValidationError
{
}
