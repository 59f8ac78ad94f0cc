/*
 * Converts SpecialDayTimeTable objects to and from binary and XML using two attributes.
 * timePattern is encoded through SpecialDayPeriodListMarshaller's type marshaller and timeFrame
 * through PeriodMarshaller's. In binary the two values are written and read in a fixed order
 * without tags. In XML each non-null value becomes a child node named after its Attributes
 * constant. fromXml walks the children one by one and sends each to attributeFromXml, which
 * rejects any unknown tag.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.SpecialDayPeriodList;
import selveria.cfmu.cua.domain.SpecialDayTimeTable;

public class SpecialDayTimeTableMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; _timePattern and _timeFrame are null until initialise runs on it.
     */
    public static final SpecialDayTimeTableMarshaller instance = new SpecialDayTimeTableMarshaller(SpecialDayTimeTable.class, false, false);

    /**
     * The constant names are the XML tags for the two fields; the binary order comes from
     * marshall.
     */
    public enum Attributes {
        timePattern,
        timeFrame,
    }

    public AttributeMarshaller<Attributes> _timePattern;
    public AttributeMarshaller<Attributes> _timeFrame;

    protected SpecialDayTimeTableMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Builds the attribute marshallers from the other marshallers' singletons, which static
     * initialisation creates when those classes load. The nested encoding of each field is then
     * done by those marshallers.
     */
    public void initialise() {
        super.initialise();
        _timePattern = new AttributeMarshaller<Attributes>(SpecialDayPeriodListMarshaller.instance.getTypeMarshaller());
        _timeFrame = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes timePattern first and then timeFrame; unmarshall must keep the same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SpecialDayTimeTable value = SpecialDayTimeTable.class.cast(o);
        _timePattern.marshall(value.getTimePattern(), stream, context);
        _timeFrame.marshall(value.getTimeFrame(), stream, context);
    }

    public SpecialDayTimeTable unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SpecialDayTimeTable value = new SpecialDayTimeTable();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the two fields in the order marshall wrote them. Swapping them here alone would decode
     * period bytes as a pattern list.
     */
    protected void unmarshall(SpecialDayTimeTable value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setTimePattern((SpecialDayPeriodList) _timePattern.unmarshall(stream, context));
        value.setTimeFrame((Period) _timeFrame.unmarshall(stream, context));
    }

    /**
     * Fields that are null are left out, so reading this XML back leaves them at the constructor's
     * values.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SpecialDayTimeTable value = SpecialDayTimeTable.class.cast(o);
        if (value.getTimePattern() != null) {
            stream.startNode(Attributes.timePattern.name());
            _timePattern.toXml(value.getTimePattern(), stream, context);
            stream.endNode();
        }
        if (value.getTimeFrame() != null) {
            stream.startNode(Attributes.timeFrame.name());
            _timeFrame.toXml(value.getTimeFrame(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may come in any order. A repeated tag replaces the earlier value, and a missing tag
     * leaves that field as constructed.
     */
    public SpecialDayTimeTable fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SpecialDayTimeTable value = new SpecialDayTimeTable();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Either returns true or throws. An unknown tag such as "foo" fails in valueOf with attribute
     * still null, so it reaches the final check and is reported as "No attribute foo in class
     * SpecialDayTimeTable".
     */
    protected boolean attributeFromXml(SpecialDayTimeTable value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case timePattern:
                    value.setTimePattern((SpecialDayPeriodList) _timePattern.fromXml(stream, context));
                    result = true;
                    break;
                case timeFrame:
                    value.setTimeFrame((Period) _timeFrame.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Received an Attribute that is not listed
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpecialDayTimeTable");
        }
        return result;
    }
}
