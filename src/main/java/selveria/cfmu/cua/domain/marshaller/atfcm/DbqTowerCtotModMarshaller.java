/*
 * Converts DbqTowerCtotMod query objects to and from a binary stream and an XML tree, adding
 * aircraftId, adepId, iobt and towerProposedCtot to what QueryMarshaller handles. In each
 * direction the superclass goes first, and then the four fields follow in one fixed order that the
 * writer and the reader must share. The per-field attribute marshallers are assigned only in
 * initialise(), so it has to run before any marshalling call. XML reading walks the child elements
 * one at a time and routes each by its name, handing names this class does not know to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class DbqTowerCtotModMarshaller extends QueryMarshaller {

    /**
     * Shared instance used by callers; its attribute fields stay null until initialise() is
     * invoked on it.
     */
    public static final DbqTowerCtotModMarshaller instance = new DbqTowerCtotModMarshaller(selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod.class, false, false);

    /**
     * Each attribute marshaller wraps the type marshaller for one field of DbqTowerCtotMod.
     */
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _adepId;
    public AttributeMarshaller<Attributes> _iobt;
    public AttributeMarshaller<Attributes> _towerProposedCtot;

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml matches incoming elements with valueOf, so renaming a constant changes the
     * XML format.
     */
    public static enum Attributes {
        aircraftId,
        adepId,
        iobt,
        towerProposedCtot,
    }

    protected DbqTowerCtotModMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass sets up its own attribute marshallers before this class adds its four.
        super.initialise();
        _aircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _adepId = new AttributeMarshaller(StringTypeMarshaller.instance);
        // iobt and towerProposedCtot reuse the type marshallers exposed by the DateTime and
        // TimeHHMM marshallers, so their encoding follows those classes.
        _iobt = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _towerProposedCtot = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Superclass fields are written first, and unmarshall reads them first as well.
        super.marshall(o, stream, context);
        DbqTowerCtotMod value = DbqTowerCtotMod.class.cast(o);

        // unmarshall reads the values in this same sequence, so a change to the order on one side
        // needs the same change on the other.
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _adepId.marshall(value.getAdepId(), stream, context);
        _iobt.marshall(value.getIobt(), stream, context);
        _towerProposedCtot.marshall(value.getTowerProposedCtot(), stream, context);

    }
    @Override
    public DbqTowerCtotMod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DbqTowerCtotMod value = new DbqTowerCtotMod();
        // The reading itself lives in the protected overload below, which can fill an instance
        // that was created elsewhere.
        unmarshall(value, stream, context);
        return value;

    }
    protected void unmarshall(DbqTowerCtotMod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Superclass fields are consumed before this class's four, mirroring marshall.
        super.unmarshall(value, stream, context);

        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setAdepId((String) _adepId.unmarshall(stream, context));
        value.setIobt((DateTime) _iobt.unmarshall(stream, context));
        value.setTowerProposedCtot((TimeHHMM) _towerProposedCtot.unmarshall(stream, context));

    }
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml(o, stream, context);
        DbqTowerCtotMod value = DbqTowerCtotMod.class.cast(o);

        // A null field produces no element at all, so after fromXml that field keeps whatever the
        // new object was built with.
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
        if (value.getTowerProposedCtot() != null) {
            stream.startNode(Attributes.towerProposedCtot.name());
            _towerProposedCtot.toXml(value.getTowerProposedCtot(), stream, context);
            stream.endNode();
        }

    }
    @Override
    public DbqTowerCtotMod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // No superclass fromXml is called here. Superclass fields arrive as ordinary child
        // elements and reach the superclass through attributeFromXml.
        DbqTowerCtotMod value = new DbqTowerCtotMod();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The returned boolean is ignored because attributeFromXml throws instead of returning
            // false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;

    }    protected boolean attributeFromXml(DbqTowerCtotMod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name that matches no constant, valueOf throws IllegalArgumentException and
            // leaves attribute null.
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
            case towerProposedCtot:
                value.setTowerProposedCtot((TimeHHMM) _towerProposedCtot.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException ex) {
            // attribute is non-null only when the name matched, so an IllegalArgumentException
            // raised by a field's own fromXml is passed on and not mistaken for an unknown name.
            if (attribute != null) {
                throw ex;
            }
            // not an attribute of this class; the superclass is tried below
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Example: an element named foo fails valueOf, and if the superclass also returns false,
        // the call throws "No attribute foo in class DbqTowerCtotMod".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqTowerCtotMod");
        }

        return result;

    }

}
