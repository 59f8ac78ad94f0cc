/*
 * Converts DbqLocationCapacity query objects to and from a binary stream and an XML tree, adding a
 * day-of-traffic date and an array of location selections to what QueryMarshaller handles.
 * initialise builds one AttributeMarshaller per field from other marshallers' type marshallers,
 * and the other methods read those fields, so initialise has to run before them. Binary marshall
 * and unmarshall handle the superclass part first, then dayOfTraffic, then locations, and the two
 * must keep that same order. XML output emits one named child per non-null field, and fromXml
 * walks the children, dispatching each by node name through attributeFromXml.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller/Unmarshaller for <code>DbqLocationCapacity</code> data object.
 */
public class DbqLocationCapacityMarshaller extends QueryMarshaller {

    /**
     * Shared instance for DbqLocationCapacity, constructed as neither abstract nor final; its
     * attribute marshallers stay null until initialise is called on it.
     */
    public static final DbqLocationCapacityMarshaller instance =
            new DbqLocationCapacityMarshaller(DbqLocationCapacity.class, false, false);

    /**
     * Enumeration of attribute names.
     */
    public static enum Attributes {
        dayOfTraffic,
        locations
    }

    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _locations;

    /**
     * Class constructor using the isAbstract and isFinal constructor parameters.
     *
     * @param type       Class to (un)marshall.
     * @param isAbstract Sets to <code>true</code> if and only if the class is abstract. Set to <code>false</code> otherwise.
     * @param isFinal    Sets to <code>true</code> if and only if the class is final. Set to <code>false</code> otherwise.
     */
    protected DbqLocationCapacityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // Wrapping the LocationQuerySelection type marshaller in ArrayTypeMarshaller makes the
        // field travel as a whole array, which unmarshall and attributeFromXml cast back to
        // LocationQuerySelection[].
        this._locations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(LocationQuerySelectionMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written first and unmarshall reads them first too; reordering the
        // calls on one side only would misalign every later field in the binary stream.
        super.marshall(o, stream, context);
        DbqLocationCapacity value = DbqLocationCapacity.class.cast(o);
        this._dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        this._locations.marshall(value.getLocations(), stream, context);
    }

    @Override
    public DbqLocationCapacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqLocationCapacity value = new DbqLocationCapacity();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills a caller-supplied object rather than creating one, reading the superclass part and
     * then dayOfTraffic and locations in exactly the order marshall wrote them.
     */
    protected void unmarshall(DbqLocationCapacity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) this._dayOfTraffic.unmarshall(stream, context));
        value.setLocations((LocationQuerySelection[]) this._locations.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqLocationCapacity value = DbqLocationCapacity.class.cast(o);
        // A null field produces no node at all, so on the way back fromXml simply never calls its
        // setter.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            this._dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getLocations() != null) {
            stream.startNode(Attributes.locations.name());
            this._locations.toXml(value.getLocations(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbqLocationCapacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqLocationCapacity value = new DbqLocationCapacity();
        // Each child element is handled on its own, so XML children may come in any order; a
        // repeated element calls its setter again and the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqLocationCapacity value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum valueOf throws IllegalArgumentException for a name that is not one of this
            // class's attributes, and attribute is then still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dayOfTraffic:
                    value.setDayOfTraffic((Date) this._dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case locations:
                    value.setLocations((LocationQuerySelection[]) this._locations.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // A non-null attribute means the name matched and the failure came from reading or
            // setting the value, so it is rethrown instead of being treated as an unknown name.
            if (attribute != null) {
                throw exception;
            }
            // Not a qualified attribute name, let carry on.
        }
        // Names not known here, such as a superclass field, are offered to QueryMarshaller's
        // attributeFromXml.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: a child named foo fails valueOf, the superclass also rejects it, and the
            // error reads No attribute foo in class DbqLocationCapacity, which stops the loop in
            // fromXml.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqLocationCapacity");
        }
        return result;
    }

}
