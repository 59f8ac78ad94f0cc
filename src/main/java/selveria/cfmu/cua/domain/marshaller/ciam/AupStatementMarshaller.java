/*
 * Converts AupStatement objects to and from a positional binary stream and an XML element tree,
 * field by field, and serves as the base for concrete statement marshallers. The shared instance
 * is created as abstract, so its public unmarshall and fromXml only throw. A subclass creates the
 * object and calls the protected unmarshall and attributeFromXml to fill the inherited fields.
 * initialise() must run before any other method, because it builds the per-field marshallers that
 * every read and write path uses. marshall writes the fields in a fixed order and unmarshall reads
 * them back in exactly that order, with a presence flag ahead of each nullable primitive.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.marshaller.AirspaceHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ciam.AupStatement;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * IEM MarshallerAdapter for class AupStatement
 */


@SuppressWarnings("unused")
public class AupStatementMarshaller extends ClassMarshaller {

    /**
     * Created with isAbstract true, so calling the public unmarshall or fromXml on this instance
     * throws MarshallerException.
     */
    public static final AupStatementMarshaller instance = new AupStatementMarshaller(AupStatement.class, true, false);

    /**
     * The constant names are the XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        endTime,
        startTime,
        firUirIds,
        flRange,
        remark,
        index,
        P3,
    }

    /**
     * This field and the six after it stay null until initialise() assigns them, so any
     * marshalling call made before then fails on a null field.
     */
    public AttributeMarshaller<Attributes> _endTime;

    public AttributeMarshaller<Attributes> _startTime;

    public AttributeMarshaller<Attributes> _firUirIds;

    public AttributeMarshaller<Attributes> _flRange;

    public AttributeMarshaller<Attributes> _remark;

    public AttributeMarshaller<Attributes> _index;

    public AttributeMarshaller<Attributes> _P3;

    protected AupStatementMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void initialise() {

        // The superclass setup runs before this class's field marshallers are built.
        super.initialise();

        this._endTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        this._startTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        // firUirIds holds an AirspaceHeader array, so the element marshaller is wrapped in an
        // ArrayTypeMarshaller.
        this._firUirIds = new AttributeMarshaller(
                new ArrayTypeMarshaller(AirspaceHeaderMarshaller.instance.getTypeMarshaller()));
        this._flRange = new AttributeMarshaller(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        this._remark = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._index = new AttributeMarshaller(IntTypeMarshaller.instance);
        this._P3 = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    @SuppressWarnings({"unchecked"})
    public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The cast throws ClassCastException when o is neither an AupStatement nor a subclass of
        // it.
        AupStatement value = AupStatement.class.cast(o);

        // This sequence is the binary format: unmarshall must read the same fields in the same
        // order, and subclasses append their fields after these.
        _endTime.marshall(value.getEndTime(), stream, context);
        _startTime.marshall(value.getStartTime(), stream, context);
        _firUirIds.marshall(value.getFirUirIds(), stream, context);
        _flRange.marshall(value.getFlRange(), stream, context);
        _remark.marshall(value.getRemark(), stream, context);
        {
            // index and P3 have a separate null state, so a boolean presence flag is written first
            // and the value only when it is set; an unset index writes just false, while index 3
            // writes true followed by 3.
            boolean notNull = !value.isIndexNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _index.marshall(value.getIndex(), stream, context);
            }
        }
        {
            boolean notNull = !value.isP3Null();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _P3.marshall(value.getP3(), stream, context);
            }
        }
    }

    @Override
    public AupStatement unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    @SuppressWarnings({"unchecked"})
    protected void unmarshall(AupStatement value, final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {

        // Reads mirror the write order in marshall; if one field is out of step, every later field
        // is decoded from the wrong bytes.
        value.setEndTime((DateTime) _endTime.unmarshall(stream, context));
        value.setStartTime((DateTime) _startTime.unmarshall(stream, context));
        value.setFirUirIds((AirspaceHeader[]) _firUirIds.unmarshall(stream, context));
        value.setFlRange((AltitudeRange) _flRange.unmarshall(stream, context));
        value.setRemark((String) _remark.unmarshall(stream, context));
        {
            // When the flag is false the setter is not called, so index keeps whatever null state
            // the freshly created object already has.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setIndex(_index.unmarshallInt(stream, context));
            }
        }
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setP3(_P3.unmarshallBoolean(stream, context));
            }
        }
    }

    @SuppressWarnings({"unchecked"})
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        AupStatement value = AupStatement.class.cast(o);


        // Null reference fields and unset primitives are left out of the XML entirely, so on
        // reading, a missing element simply leaves that field untouched.
        if (value.getEndTime() != null) {
            stream.startNode(Attributes.endTime.name());
            _endTime.toXml(value.getEndTime(), stream, context);
            stream.endNode();
        }

        if (value.getStartTime() != null) {
            stream.startNode(Attributes.startTime.name());
            _startTime.toXml(value.getStartTime(), stream, context);
            stream.endNode();
        }

        if (value.getFirUirIds() != null) {
            stream.startNode(Attributes.firUirIds.name());
            _firUirIds.toXml(value.getFirUirIds(), stream, context);
            stream.endNode();
        }

        if (value.getFlRange() != null) {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(value.getFlRange(), stream, context);
            stream.endNode();
        }

        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            _remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }

        if (!value.isIndexNull()) {
            stream.startNode(Attributes.index.name());
            // index and P3 are written through the shared primitive marshallers with the unboxed
            // value, rather than through _index and _P3.
            IntTypeMarshaller.instance.toXml(value.getIndex(), false, stream, context);
            stream.endNode();
        }

        if (!value.isP3Null()) {
            stream.startNode(Attributes.P3.name());
            BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public AupStatement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    @SuppressWarnings({"unchecked"})
    protected boolean attributeFromXml(AupStatement value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // result becomes true only when a switch case has assigned a field.
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name, which leaves result
            // false. Any IllegalArgumentException thrown inside the switch is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case endTime:
                    value.setEndTime((DateTime) _endTime.fromXml(stream, context));
                    result = true;
                    break;
                case startTime:
                    value.setStartTime((DateTime) _startTime.fromXml(stream, context));
                    result = true;
                    break;
                case firUirIds:
                    value.setFirUirIds((AirspaceHeader[]) _firUirIds.fromXml(stream, context));
                    result = true;
                    break;
                case flRange:
                    value.setFlRange((AltitudeRange) _flRange.fromXml(stream, context));
                    result = true;
                    break;
                case remark:
                    value.setRemark((String) _remark.fromXml(stream, context));
                    result = true;
                    break;
                case index:
                    value.setIndex(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case P3:
                    value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading or
            // setting a known field and is rethrown; a null attribute means the element name was
            // not recognised.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            // An unrecognised element is rejected rather than skipped, so XML containing any extra
            // child element fails to read.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AupStatement");
        }
        return result;
    }
}
