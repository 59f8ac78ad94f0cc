/*
 * Converts a DbrConvertToCriteriaFileFormat reply to and from a binary stream and an XML tree,
 * adding one string field, criteriaString, to the fields that ReplyMarshaller handles. The shared
 * instance is built at class load, but its field marshaller exists only after initialise has run.
 * Binary writing and reading both run the superclass step first and then the string, so the two
 * sides must keep that order. XML reading goes through the child nodes one by one and picks a
 * handler by node name, passing names this class does not handle to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;

public class DbrConvertToCriteriaFileFormatMarshaller extends ReplyMarshaller {
    /** The single instance of this marshaller */
    public static final DbrConvertToCriteriaFileFormatMarshaller instance = new DbrConvertToCriteriaFileFormatMarshaller(
            DbrConvertToCriteriaFileFormat.class, false, false);

    /**
     * Field Selectors for the object Attributes
     */
    public static enum Attributes {
        /**
         * timeStamp and error let those node names pass valueOf, but the switch in
         * attributeFromXml has no case for them, so they always reach super.attributeFromXml.
         */
        timeStamp,
        error,
        criteriaString,
    }
    /** Field marshallers */
    public AttributeMarshaller<Attributes> _criteriaString;

    /** Constructor */
    protected DbrConvertToCriteriaFileFormatMarshaller(Class<?> type, boolean isAbstract,
            boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Until this runs _criteriaString is null, so every marshalling method below depends on
        // initialise having been called on the instance first.
        _criteriaString = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext ctx) {
        super.marshall(o, stream, ctx);
        final DbrConvertToCriteriaFileFormat object = DbrConvertToCriteriaFileFormat.class
                .cast(o);
        // Written after the superclass fields, and unmarshall reads it back at the same position,
        // so moving either line puts the reader out of step with the writer.
        _criteriaString.marshall(object.getCriteriaString(), stream, ctx);
    }

    @Override
    public DbrConvertToCriteriaFileFormat unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
        final DbrConvertToCriteriaFileFormat object = new DbrConvertToCriteriaFileFormat();
        // Filling goes through the protected overload, so a caller that already holds an instance
        // can reuse the same read order.
        unmarshall(object, stream, ctx);
        return object;
    }

    protected void unmarshall(DbrConvertToCriteriaFileFormat object, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
        super.unmarshall(object, stream, ctx);
        object.setCriteriaString((String) _criteriaString.unmarshall(stream, ctx));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext ctx) {
        super.toXml(o, stream, ctx);
        final DbrConvertToCriteriaFileFormat object = DbrConvertToCriteriaFileFormat.class.cast(o);
        // A null criteriaString writes no node at all, so fromXml on that output never calls
        // setCriteriaString and the new object keeps its default.
        if (object.getCriteriaString() != null) {
            stream.startNode(Attributes.criteriaString.name());
            _criteriaString.toXml(object.getCriteriaString(), stream, ctx);
            stream.endNode();
        }
    }

    @Override
    public DbrConvertToCriteriaFileFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
        final DbrConvertToCriteriaFileFormat object = new DbrConvertToCriteriaFileFormat();
        // Child nodes may come in any order. No superclass call is made here because every child,
        // inherited fields included, is routed through attributeFromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, ctx);
            stream.moveUp();
        }
        return object;
    }

    protected boolean attributeFromXml(DbrConvertToCriteriaFileFormat object, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
        boolean ok = false;
        Attributes key = null;
        try {
            // For an unknown node name valueOf throws IllegalArgumentException while key is still
            // null, so the catch swallows it and the superclass gets a try. The same exception
            // raised after key is set, for example by _criteriaString.fromXml, is rethrown.
            key = Attributes.valueOf(stream.getNodeName());
            switch (key) {
                case criteriaString:
                    object.setCriteriaString((String) _criteriaString.fromXml(stream, ctx));
                    ok = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (key != null) {
                throw e;
            }
            /* no such attribute */
        }
        if (!ok) {
            ok = super.attributeFromXml(object, stream, ctx);
        }
        // Reached when neither this class nor the superclass accepts the node name, so a single
        // stray child such as foo makes the whole fromXml call fail.
        if (!ok) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class " + DbrConvertToCriteriaFileFormat.class.getSimpleName());
        }
        return ok;
    }
}
