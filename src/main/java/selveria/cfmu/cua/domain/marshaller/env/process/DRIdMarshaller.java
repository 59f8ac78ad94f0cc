/*
 * Converts DRId objects, which hold a release date and two optional ints, to and from a compact
 * binary stream and an XML element tree. A shared instance is built from the class object, but its
 * three attribute marshallers are only created in initialise, so initialise must run before any
 * marshall, unmarshall, toXml or fromXml call. Binary writing and reading walk the fields in one
 * fixed order, with a boolean flag guarding each int. XML writes one child element per present
 * field and reads the children back by name, in any order, through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.process.DRId;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DRIdMarshaller extends ClassMarshaller {

    /**
     * Shared instance; the false, false pair is passed to ClassMarshaller as isAbstract and
     * isFinal.
     */
    public static final DRIdMarshaller instance = new DRIdMarshaller(DRId.class, false, false);

    /**
     * Assigned only in initialise and null until then; each is typed by the Attributes enum below.
     */
    public AttributeMarshaller<Attributes> _releaseDate;
    public AttributeMarshaller<Attributes> _airacCycleNumber;
    public AttributeMarshaller<Attributes> _releaseSequenceNumber;

    protected DRIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // The release date reuses the type marshaller exposed by DateTimeMarshaller, so its
        // encoding follows that class; both ints share IntTypeMarshaller.instance.
        _releaseDate = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _airacCycleNumber = new AttributeMarshaller(IntTypeMarshaller.instance);
        _releaseSequenceNumber = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    /**
     * Writes the date first, then a flag and, when true, a value for each int. Example: with the
     * airac number present and the sequence number absent, it writes the date, true, the airac
     * int, then false and nothing more. The protected unmarshall must read in exactly this order,
     * or every later field is read from the wrong bytes.
     */
    public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        DRId value = DRId.class.cast(o);
        _releaseDate.marshall(value.getReleaseDate(), stream, context);
        // optional ints are preceded by a presence flag
        boolean notNull;
        notNull = !value.isAiracCycleNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _airacCycleNumber.marshall(value.getAiracCycleNumber(), stream, context);
        }
        // The second flag is written even when the first int was skipped, so the reader always
        // finds two flags.
        notNull = !value.isReleaseSequenceNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _releaseSequenceNumber.marshall(value.getReleaseSequenceNumber(), stream, context);
        }
    }

    /**
     * Starts from a fresh DRId; an int whose flag reads false is never set and keeps whatever the
     * constructor left.
     */
    public DRId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DRId value = new DRId();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Protected overload that fills an object supplied by the caller; it reads date, flag, int,
     * flag, int, mirroring marshall.
     */
    protected void unmarshall(DRId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast throws ClassCastException if the date marshaller returns anything other than a
        // DateTime.
        value.setReleaseDate((selveria.cfmu.cua.domain.DateTime)_releaseDate.unmarshall(stream, context));
        boolean notNull;
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setAiracCycleNumber(_airacCycleNumber.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setReleaseSequenceNumber(_releaseSequenceNumber.unmarshallInt(stream, context));
        }
    }

    /**
     * A null date or a null-flagged int produces no element, so a DRId with no date and both ints
     * flagged null yields no children. The ints are written through IntTypeMarshaller directly
     * rather than the attribute marshallers, with the same false argument that attributeFromXml
     * passes when reading.
     */
    public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        DRId value = DRId.class.cast(o);

    if (value.getReleaseDate() != null) {
      stream.startNode(Attributes.releaseDate.name());
      _releaseDate.toXml(value.getReleaseDate(), stream, context);
      stream.endNode();
    }

    if (!value.isAiracCycleNumberNull()) {
      stream.startNode(Attributes.airacCycleNumber.name());
      IntTypeMarshaller.instance.toXml(value.getAiracCycleNumber(), false, stream, context);
      stream.endNode();
    }

    if (!value.isReleaseSequenceNumberNull()) {
      stream.startNode(Attributes.releaseSequenceNumber.name());
      IntTypeMarshaller.instance.toXml(value.getReleaseSequenceNumber(), false, stream, context);
      stream.endNode();
    }
    }

    /**
     * Steps into each child, hands it to attributeFromXml and steps back out; the moveUp is needed
     * so that hasMoreChildren goes on to the next sibling. Child order does not matter, and a
     * repeated element calls the setter again.
     */
    public DRId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DRId value = new DRId();
        while( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DRId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The method either returns true or throws; it never returns false.
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an exact,
            // case-sensitive constant, and the catch turns that into the "No attribute" exception
            // below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case releaseDate: {
                    value.setReleaseDate((selveria.cfmu.cua.domain.DateTime)_releaseDate.fromXml(stream, context));
                    result = true;
                    break;
                }
                case airacCycleNumber: {
                    value.setAiracCycleNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case releaseSequenceNumber: {
                    value.setReleaseSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
           }
        }
        catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised after the name matched comes from reading the
            // value, so it is passed on unchanged instead of being reported as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        // result is still false here only when valueOf rejected the name; the message repeats the
        // node name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DRId");
        }
        return result;
    }

    /**
     * The constant names double as the XML element names, so renaming one changes the XML format
     * and breaks reading of documents already written.
     */
    public enum Attributes {

        releaseDate
        , airacCycleNumber
        , releaseSequenceNumber

    }
}
