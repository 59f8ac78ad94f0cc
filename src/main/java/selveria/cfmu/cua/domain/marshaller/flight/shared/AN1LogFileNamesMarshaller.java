/*
 * Converts an AN1LogFileNames, a pair of input and output file name strings, to and from a binary
 * stream and an XML tree. Both attributes use the shared StringTypeMarshaller and are created in
 * initialise, which must run first. The binary form writes inFileName then outFileName, and
 * unmarshall reads them in that same order. The XML form writes a child node only for a non-null
 * name, and fromXml dispatches each child node to its setter by node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AN1LogFileNames;

@SuppressWarnings("unused")
public class AN1LogFileNamesMarshaller extends ClassMarshaller {

    /**
     * The single shared instance other marshallers refer to; the class is not final, so it can be
     * subclassed.
     */
    public static final AN1LogFileNamesMarshaller instance = new AN1LogFileNamesMarshaller(AN1LogFileNames.class, false, false);

    public enum Attributes {
        inFileName,
        outFileName
    }

    public AttributeMarshaller<Attributes> _inFileName;
    public AttributeMarshaller<Attributes> _outFileName;

    protected AN1LogFileNamesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The two attribute marshallers wrap the same string marshaller instance, so each differs
        // only in which field it is applied to.
        _inFileName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _outFileName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        AN1LogFileNames value = AN1LogFileNames.class.cast(o);

        // Both strings are always handed to the attribute marshallers, null or not, and in this
        // order. unmarshall must read in this order because nothing in the stream names the
        // fields.
        _inFileName.marshall(value.getInFileName(), stream, context);
        _outFileName.marshall(value.getOutFileName(), stream, context);

    }

    @Override
    public AN1LogFileNames unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds a fresh instance and fills it through the protected overload, which a caller can
        // also apply to an instance it already holds.
        AN1LogFileNames value = new AN1LogFileNames();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AN1LogFileNames value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The casts rely on the string marshaller returning a String or null for each slot.
        value.setInFileName((String) _inFileName.unmarshall(stream, context));
        value.setOutFileName((String) _outFileName.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AN1LogFileNames value = AN1LogFileNames.class.cast(o);

        // A null file name emits no node, so on reading, that field keeps whatever a new
        // AN1LogFileNames starts with.
        if (value.getInFileName() != null) {
            stream.startNode(Attributes.inFileName.name());
            _inFileName.toXml(value.getInFileName(), stream, context);
            stream.endNode();
        }

        if (value.getOutFileName() != null) {
            stream.startNode(Attributes.outFileName.name());
            _outFileName.toXml(value.getOutFileName(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public AN1LogFileNames fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AN1LogFileNames value = new AN1LogFileNames();
        // Each child is entered, decoded and left, so the cursor is back on the parent when the
        // loop tests for more children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings("unused")
    protected boolean attributeFromXml(AN1LogFileNames value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case inFileName:
                    value.setInFileName((String) _inFileName.fromXml(stream, context));
                    result = true;
                    break;


                case outFileName:
                    value.setOutFileName((String) _outFileName.fromXml(stream, context));
                    result = true;
                    break;


            }
        }
        catch (IllegalArgumentException e) {
            // A known node whose value failed to decode keeps its original exception; only an
            // unknown name is turned into the message below.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        if (!result) {
            // Reached only when valueOf rejected the node name, because both cases set result to
            // true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AN1LogFileNames");
        }
        return result;
    }

}
