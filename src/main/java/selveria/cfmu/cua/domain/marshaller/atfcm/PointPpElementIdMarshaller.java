/*
 * Converts a PointPpElementId to and from binary and XML, adding a single string, pointId, to the
 * fields handled by the superclass marshaller. The string goes through an AttributeMarshaller over
 * the string type marshaller, which initialise creates, so initialise must run before any
 * conversion. Binary output always carries pointId after the superclass fields. XML output
 * includes a pointId child node only when the id is non-null, and fromXml reads child nodes in any
 * order.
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
import selveria.cfmu.cua.domain.atfcm.PointPpElementId;

public class PointPpElementIdMarshaller extends PpElementIdMarshaller {

    /**
     * Singleton instance
     */
    public static final PointPpElementIdMarshaller instance = new PointPpElementIdMarshaller(PointPpElementId.class, false, false);

    /**
     * Enumeration of XML attributes
     */
    public enum Attributes {
        /**
         * The constant name is used verbatim as the XML node name, both when writing and when
         * matching nodes in attributeFromXml.
         */
        pointId
    }

    /**
     * Constructor
     */
    protected PointPpElementIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation
     */
    @Override
    public void initialise() {
        super.initialise();

        _pointId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields come first on the stream, and unmarshall reads them in the same order.
        super.marshall(o, stream, context);
        final PointPpElementId value = PointPpElementId.class.cast(o);

        // class PointPpElementId
        _pointId.marshall(value.getPointId(), stream, context);
    }

    @Override
    public PointPpElementId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final PointPpElementId value = new PointPpElementId();

        // The protected overload below fills an existing object, so a subclass marshaller can
        // reuse it for its own instance.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(PointPpElementId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // class PointPpElementId
        value.setPointId((String) _pointId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final PointPpElementId value = PointPpElementId.class.cast(o);

        // class PointPpElementId
        if (value.getPointId() != null) {
            stream.startNode(Attributes.pointId.name());
            _pointId.toXml(value.getPointId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public PointPpElementId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final PointPpElementId value = new PointPpElementId();

        // Inherited fields are not read by a superclass fromXml call but through the fallback in
        // attributeFromXml, once per child node.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(PointPpElementId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // A name other than pointId throws IllegalArgumentException here while attribute is
            // still null. That case is swallowed and the node is passed to the superclass, whereas
            // a failure while reading pointId itself is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());

            // class PointPpElementId

            switch (attribute) {

                case pointId:
                    value.setPointId((String) _pointId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Any child node known to neither this class nor the superclass aborts the whole
            // fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PointPpElementId");
        }

        return result;
    }

    /**
     * Inner fields
     */
    // class PointPpElementId
    public AttributeMarshaller<Attributes> _pointId;
}
