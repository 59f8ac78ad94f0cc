package selveria.cfmu.cua.domain.dailyplan;

/**
 * Enumerated value, written and read by DailyPlanItemTypeMarshaller.
 */
public enum DailyPlanItemType
{
}
