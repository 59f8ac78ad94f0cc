/*
 * Converts DbqSr query objects to and from a binary stream and XML, on top of the fields handled
 * by QueryMarshaller. initialise builds one AttributeMarshaller per field, and marshall,
 * unmarshall, toXml and attributeFromXml all share them. The binary writer and reader visit the
 * seven fields in the same fixed order, with eet guarded by a boolean presence flag. XML output
 * leaves out absent fields, and XML input accepts child elements in any order, dispatching each by
 * its name to the matching field or else to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.RouteSearchMode;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Binary and XML marshaller for <code>DbqSr</code>.
 */
public class DbqSrMarshaller extends QueryMarshaller {

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps element names back with valueOf, so renaming a constant changes the
     * XML format.
     */
    public static enum Attributes {
kind,
aircraftId,
cpgConstraints,
iobt,
eet,
adepId,
adesId,
    }

    public static final DbqSrMarshaller instance =
        new DbqSrMarshaller(DbqSr.class, false, false);

    /**
     * Per-field marshallers, assigned in initialise after the superclass has set itself up; the
     * marshalling methods call them directly.
     */
    public AttributeMarshaller<Attributes> _kind;
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _cpgConstraints;
    public AttributeMarshaller<Attributes> _iobt;
    public AttributeMarshaller<Attributes> _eet;
    public AttributeMarshaller<Attributes> _adepId;
    public AttributeMarshaller<Attributes> _adesId;

    protected DbqSrMarshaller(final Class<?> type, final boolean isAbstract,
                              final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // kind holds a RouteSearchMode, encoded through an EnumTypeMarshaller wrapped around that
        // enum's own marshaller.
        _kind =
                new AttributeMarshaller<Attributes>(
                        new EnumTypeMarshaller<RouteSearchMode>
                        (RouteSearchModeMarshaller.instance));
        _aircraftId =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
        _cpgConstraints =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
        // iobt is a DateTime, encoded through the type marshaller that DateTimeMarshaller
        // supplies.
        _iobt =
                new AttributeMarshaller<Attributes>(
                        DateTimeMarshaller.instance.getTypeMarshaller());
        // Presence of eet is tested with isEetNull rather than against null, so marshall and toXml
        // track whether it is set separately from its value.
        _eet =
                new AttributeMarshaller<Attributes>(
                        IntTypeMarshaller.instance);
        _adepId =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
        _adesId =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // Superclass fields go first and unmarshall reads them back first, so the two methods must
        // change together.
        super.marshall(o, stream, context);
        final DbqSr value = DbqSr.class.cast(o);
        _kind.marshall(value.getKind(), stream, context);
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _cpgConstraints.marshall(value.getCpgConstraints(), stream, context);
        _iobt.marshall(value.getIobt(), stream, context);
        // eet is preceded by a presence flag
        boolean notNull;
        notNull = (!value.isEetNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
                                                         context);
        // Example: when isEetNull is true, only a false flag is written and no eet value follows,
        // so the next bytes belong to adepId.
        if (notNull) {
            _eet.marshall(value.getEet(), stream, context);
        }
        _adepId.marshall(value.getAdepId(), stream, context);
        _adesId.marshall(value.getAdesId(), stream, context);
    }

    /**
     * Creates an empty DbqSr and fills it through the protected overload, which reads fields in
     * exactly the order marshall wrote them.
     */
    public DbqSr unmarshall(final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context) {
        DbqSr value = new DbqSr();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqSr value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setKind((RouteSearchMode) _kind.unmarshall(stream, context));
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setCpgConstraints((String) _cpgConstraints.unmarshall(stream, context));
        value.setIobt((DateTime) _iobt.unmarshall(stream, context));
        boolean notNull;
        // The flag written by marshall decides whether an eet value follows; if it is false
        // nothing is read and setEet is never called, leaving eet as the new DbqSr holds it.
        notNull = BooleanTypeMarshaller.instance
                .unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setEet(_eet.unmarshallInt(stream, context));
        }
        value.setAdepId((String) _adepId.unmarshall(stream, context));
        value.setAdesId((String) _adesId.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // Each field becomes a child element named after its Attributes constant, and null fields
        // (or eet when isEetNull) are left out, so fromXml must cope with any subset of them.
        super.toXml(o, stream, context);
        final DbqSr value = DbqSr.class.cast(o);
        if (value.getKind() != null) {
            stream.startNode(Attributes.kind.name());
            _kind.toXml(value.getKind(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getCpgConstraints() != null) {
            stream.startNode(Attributes.cpgConstraints.name());
            _cpgConstraints.toXml(value.getCpgConstraints(), stream, context);
            stream.endNode();
        }
        if (value.getIobt() != null) {
            stream.startNode(Attributes.iobt.name());
            _iobt.toXml(value.getIobt(), stream, context);
            stream.endNode();
        }
        if (!value.isEetNull()) {
            stream.startNode(Attributes.eet.name());
            // eet is written through IntTypeMarshaller directly rather than through _eet;
            // attributeFromXml reads it back with the matching fromXmlPrimitive call, passing the
            // same false flag.
            IntTypeMarshaller.instance.toXml(value.getEet(), false, stream, context);
            stream.endNode();
        }
        if (value.getAdepId() != null) {
            stream.startNode(Attributes.adepId.name());
            _adepId.toXml(value.getAdepId(), stream, context);
            stream.endNode();
        }
        if (value.getAdesId() != null) {
            stream.startNode(Attributes.adesId.name());
            _adesId.toXml(value.getAdesId(), stream, context);
            stream.endNode();
        }
    }

    public DbqSr fromXml(final XmlUnmarshaller stream,
                         final XmlUnmarshallingContext context) {
        DbqSr value = new DbqSr();
        // Children are handled one at a time between moveDown and moveUp, in whatever order they
        // appear; a repeated element calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DbqSr value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: an element named kind yields Attributes.kind, while a name matching no
            // constant makes valueOf throw IllegalArgumentException with attribute still null, so
            // the catch below lets the superclass try instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case, so a matched name always sets result to true.
            switch (attribute) {
                case kind:
                    value.setKind((RouteSearchMode) _kind.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case cpgConstraints:
                    value.setCpgConstraints(
                            (String) _cpgConstraints.fromXml(stream, context));
                    result = true;
                    break;
                case iobt:
                    value.setIobt((DateTime) _iobt.fromXml(stream, context));
                    result = true;
                    break;
                case eet:
                    value.setEet(
                            IntTypeMarshaller
                                    .instance.fromXmlPrimitive(false, stream,
                                                               context));
                    result = true;
                    break;
                case adepId:
                    value.setAdepId((String) _adepId.fromXml(stream, context));
                    result = true;
                    break;
                case adesId:
                    value.setAdesId((String) _adesId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from reading or
            // setting the value, so it is rethrown rather than handed to the superclass.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached only when neither this class nor the superclass recognises the element; the
        // message names the offending node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class DbqSr");
        }
        return result;
    }

}
