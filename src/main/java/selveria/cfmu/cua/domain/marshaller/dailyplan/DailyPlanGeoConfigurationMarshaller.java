/*
 * Extends the external map data marshaller so that a DailyPlanGeoConfiguration also carries an
 * array of daily plans. Binary writing puts the parent's fields first and the plan array last, and
 * reading follows the same order into one object. XML writing adds a dailyPlans element after the
 * parent's elements when the array is non-null. XML reading handles that element here and passes
 * every other name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.dailyplan;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.dailyplan.DailyPlan;
import selveria.cfmu.cua.domain.dailyplan.DailyPlanGeoConfiguration;
import selveria.cfmu.cua.domain.marshaller.map.ExternalMapDataMarshaller;

@SuppressWarnings({"ConstantNamingConvention", "StaticNonFinalField", "StaticVariableUsedBeforeInitialization"})
public class DailyPlanGeoConfigurationMarshaller extends ExternalMapDataMarshaller {
    public static final DailyPlanGeoConfigurationMarshaller instance = new DailyPlanGeoConfigurationMarshaller(DailyPlanGeoConfiguration.class, false, false);

    // lastUpdate is listed but has no case below, so an element with that name passes valueOf,
    // matches nothing and is handed to the superclass; dailyPlans is the only name this class
    // reads itself.
    public enum Attributes {
        lastUpdate,
        dailyPlans
    }

    protected DailyPlanGeoConfigurationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _dailyPlans;

    @Override
    public void initialise() {
        super.initialise();
        // Needs super.initialise to have run and DailyPlanMarshaller's instance to supply its type
        // marshaller; the wrapper makes the field an array of DailyPlan.
        _dailyPlans = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DailyPlanMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Parent fields come first, then plans; unmarshall reads in the same order, and the two
        // must stay in step because nothing in the binary form marks where a field starts.
        super.marshall(o, stream, context);
        final DailyPlanGeoConfiguration value = DailyPlanGeoConfiguration.class.cast(o);
        _dailyPlans.marshall(value.getDailyPlans(), stream, context);
    }

    @Override
    public DailyPlanGeoConfiguration unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates the concrete object here so that both the parent and child overloads of
        // unmarshall fill the same instance.
        final DailyPlanGeoConfiguration value = new DailyPlanGeoConfiguration();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DailyPlanGeoConfiguration value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDailyPlans((DailyPlan[]) _dailyPlans.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DailyPlanGeoConfiguration value = DailyPlanGeoConfiguration.class.cast(o);
        // A null array writes no element, so fromXml sets this field only when the element is
        // present.
        if (value.getDailyPlans() != null) {
            stream.startNode(Attributes.dailyPlans.name());
            _dailyPlans.toXml(value.getDailyPlans(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DailyPlanGeoConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DailyPlanGeoConfiguration value = new DailyPlanGeoConfiguration();
        // Each child is handled between moveDown and moveUp, in document order.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DailyPlanGeoConfiguration value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws while attribute is still null; the exception is
            // swallowed so the superclass can try the name.
            attribute = DailyPlanGeoConfigurationMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dailyPlans:
                    value.setDailyPlans((DailyPlan[]) _dailyPlans.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // With a known name, the exception came from reading the plans, so it is rethrown.
            if (attribute != null) {
                throw e;
            }
            // no attribute with that name
            // do nothing
        }
        // For example, a lastUpdate element reaches this point with result false and is read by
        // the superclass; only a name that neither level accepts produces the exception below.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DailyPlanGeoConfiguration");
        }
        return result;
    }
}
