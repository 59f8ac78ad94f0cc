/*
 * Converts DbqTowerTaxiMod query objects between binary and XML forms, adding aircraftId, adepId,
 * iobt and an int taxi time to what QueryMarshaller handles. In each direction the superclass goes
 * first, and then the four fields follow in one fixed order that the writer and the reader must
 * share. The int field has no null value of its own, so its absence is tracked by
 * isTowerProposedCtotTaxiTimeNull(). The binary form writes a boolean presence flag ahead of the
 * int, and the XML form leaves the element out. The attribute marshallers exist only after
 * initialise() has run.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbqTowerTaxiModMarshaller extends QueryMarshaller {

    /**
     * Shared instance used by callers; its attribute fields stay null until initialise() is
     * invoked on it.
     */
    public static final DbqTowerTaxiModMarshaller instance = new DbqTowerTaxiModMarshaller(selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod.class, false, false);

    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _adepId;
    public AttributeMarshaller<Attributes> _iobt;
    public AttributeMarshaller<Attributes> _towerProposedCtotTaxiTime;

    /**
     * Constant names are the XML element names written by toXml and matched by valueOf in
     * attributeFromXml.
     */
    public static enum Attributes {
        aircraftId,
        adepId,
        iobt,
        towerProposedCtotTaxiTime,
    }

    protected DbqTowerTaxiModMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass sets up its own attribute marshallers first.
        super.initialise();
        _aircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _adepId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _iobt = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        // The taxi time is a primitive int, so it gets the int type marshaller, and the binary
        // side reads it with unmarshallInt.
        _towerProposedCtotTaxiTime = new AttributeMarshaller(IntTypeMarshaller.instance);
    }    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Superclass fields lead the stream, matching the read order in unmarshall.
        super.marshall(o, stream, context);
        DbqTowerTaxiMod value = DbqTowerTaxiMod.class.cast(o);

        // unmarshall reads the values in this same sequence, including the presence flag, so both
        // sides must change together.
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _adepId.marshall(value.getAdepId(), stream, context);
        _iobt.marshall(value.getIobt(), stream, context);
        // Example: a taxi time of 12 is written as true followed by 12; an unset one is written as
        // just false.
        boolean notNull = !value.isTowerProposedCtotTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _towerProposedCtotTaxiTime.marshall(value.getTowerProposedCtotTaxiTime(), stream, context);
        }

    }
    @Override
    public DbqTowerTaxiMod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DbqTowerTaxiMod value = new DbqTowerTaxiMod();
        // The reading is done by the protected overload below, which can fill an instance that was
        // created elsewhere.
        unmarshall(value, stream, context);
        return value;

    }
    protected void unmarshall(DbqTowerTaxiMod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Superclass fields are consumed before this class's own, mirroring marshall.
        super.unmarshall(value, stream, context);

        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setAdepId((String) _adepId.unmarshall(stream, context));
        value.setIobt((DateTime) _iobt.unmarshall(stream, context));
        // The flag must be read before any int, in step with marshall. When it is false, the
        // setter is skipped and the field keeps the state the new object was built with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTowerProposedCtotTaxiTime(_towerProposedCtotTaxiTime.unmarshallInt(stream, context));
        }

    }
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml(o, stream, context);
        DbqTowerTaxiMod value = DbqTowerTaxiMod.class.cast(o);

        // A null field writes no element, so on reading it keeps whatever the new object was built
        // with.
        if (value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getAdepId() != null) {
            stream.startNode(Attributes.adepId.name());
            _adepId.toXml(value.getAdepId(), stream, context);
            stream.endNode();
        }
        if (value.getIobt() != null) {
            stream.startNode(Attributes.iobt.name());
            _iobt.toXml(value.getIobt(), stream, context);
            stream.endNode();
        }
        // An unset taxi time writes no element; a set value of 0 is still written.
        if (!value.isTowerProposedCtotTaxiTimeNull()) {
            stream.startNode(Attributes.towerProposedCtotTaxiTime.name());
            // In XML the int goes through IntTypeMarshaller directly, in both toXml and
            // attributeFromXml. _towerProposedCtotTaxiTime is used only on the binary path.
            IntTypeMarshaller.instance.toXml(value.getTowerProposedCtotTaxiTime(), false, stream, context);
            stream.endNode();
        }

    }
    @Override
    public DbqTowerTaxiMod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // Superclass fields arrive as ordinary child elements and are passed up by
        // attributeFromXml, so no superclass fromXml is called.
        DbqTowerTaxiMod value = new DbqTowerTaxiMod();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The result is ignored because attributeFromXml throws instead of returning false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;

    }    protected boolean attributeFromXml(DbqTowerTaxiMod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException while attribute is
            // still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case aircraftId:
                value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                result = true;
                break;
            case adepId:
                value.setAdepId((String) _adepId.fromXml(stream, context));
                result = true;
                break;
            case iobt:
                value.setIobt((DateTime) _iobt.fromXml(stream, context));
                result = true;
                break;
            case towerProposedCtotTaxiTime:
                // The setter runs only when the element is present, which matches toXml writing it
                // only for a set value.
                value.setTowerProposedCtotTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the name matched, so the exception came from reading the
            // value and is passed on.
            if (attribute != null) {
                throw ex;
            }
            // not an attribute of this class; the superclass is tried below
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // This point is reached only when neither this class nor the superclass recognised the
        // element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqTowerTaxiMod");
        }

        return result;

    }

}
