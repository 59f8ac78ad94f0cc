/*
 * Converts DbqUpdateMeasureMCDMInfo query objects to and from binary and XML form, adding a single
 * MCDMMeasureInfo and an array of MCDMFlightInfo to the QueryMarshaller fields. Both field
 * marshallers reuse the type marshallers of MCDMMeasureInfoMarshaller and
 * MCDMFlightInfoMarshaller, the second wrapped in an ArrayTypeMarshaller. initialise must be
 * called before conversion. Binary order is the superclass part, then mcdmMeasure, then
 * mcdmFlights; XML writes only non-null fields and reads children by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DbqUpdateMeasureMCDMInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMFlightInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureInfo;

public class DbqUpdateMeasureMCDMInfoMarshaller extends QueryMarshaller   {

    /**
     * Singleton whose attribute marshallers stay null until initialise is invoked.
     */
    public static final DbqUpdateMeasureMCDMInfoMarshaller instance = new DbqUpdateMeasureMCDMInfoMarshaller(DbqUpdateMeasureMCDMInfo.class, false, false);
    public AttributeMarshaller<Attributes> _mcdmMeasure;
    public AttributeMarshaller<Attributes> _mcdmFlights;

    public enum Attributes {
        mcdmMeasure,
        mcdmFlights,
    }

    protected DbqUpdateMeasureMCDMInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The measure is a single nested object, so its type marshaller is used as is. The flights
        // are an array, so their element marshaller is wrapped in an ArrayTypeMarshaller.
        _mcdmMeasure = new AttributeMarshaller<Attributes>(MCDMMeasureInfoMarshaller.instance.getTypeMarshaller());
        _mcdmFlights = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMFlightInfoMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Inherited fields are written before this class's two fields, matching the read order in
        // the protected unmarshall.
        super.marshall(o, stream, context);
        DbqUpdateMeasureMCDMInfo value = DbqUpdateMeasureMCDMInfo.class.cast(o);
        _mcdmMeasure.marshall(value.getMcdmMeasure(), stream, context);
        _mcdmFlights.marshall(value.getMcdmFlights(), stream, context);
    }

    @Override
    public DbqUpdateMeasureMCDMInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqUpdateMeasureMCDMInfo value = new DbqUpdateMeasureMCDMInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the measure before the flights, mirroring marshall; the results are cast to
     * MCDMMeasureInfo and MCDMFlightInfo[], which the nested marshallers must return.
     */
    protected void unmarshall(DbqUpdateMeasureMCDMInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setMcdmMeasure((MCDMMeasureInfo) _mcdmMeasure.unmarshall(stream, context));
        value.setMcdmFlights((MCDMFlightInfo[]) _mcdmFlights.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqUpdateMeasureMCDMInfo value = DbqUpdateMeasureMCDMInfo.class.cast(o);
        // Each non-null field becomes one child element named after its Attributes constant; null
        // fields produce no element.
        if (value.getMcdmMeasure() != null) {
            stream.startNode(Attributes.mcdmMeasure.name());
            _mcdmMeasure.toXml(value.getMcdmMeasure(), stream, context);
            stream.endNode();
        }
        if (value.getMcdmFlights() != null) {
            stream.startNode(Attributes.mcdmFlights.name());
            _mcdmFlights.toXml(value.getMcdmFlights(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Iterates over all child elements, descending into each and returning before moving on. An
     * unrecognised child throws from attributeFromXml and abandons the partly built object.
     */
    @Override
    public DbqUpdateMeasureMCDMInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqUpdateMeasureMCDMInfo value = new DbqUpdateMeasureMCDMInfo();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqUpdateMeasureMCDMInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A node name outside Attributes leaves attribute null, so the exception is ignored
            // and the superclass is consulted. A failure while parsing mcdmMeasure or mcdmFlights
            // is rethrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case mcdmMeasure: {
                    value.setMcdmMeasure((MCDMMeasureInfo) _mcdmMeasure.fromXml(stream, context));
                    result = true;
                    break;
                }
                case mcdmFlights: {
                    value.setMcdmFlights((MCDMFlightInfo[]) _mcdmFlights.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Names owned by QueryMarshaller are handled by the superclass here.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // The element matched neither this class nor the superclass, so parsing stops with the
        // node name in the message.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqUpdateMeasureMCDMInfo");
        }
        return result;
    }
}
