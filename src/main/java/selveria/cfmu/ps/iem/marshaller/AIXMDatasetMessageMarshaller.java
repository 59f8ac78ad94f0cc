/*
 * Reads and writes AIXMDatasetMessage in binary and XML form, on top of the shared message fields
 * in ESBMessageMarshaller. Each message adds one AIXMControlFile summary and an array of AIXMFile
 * entries. Base fields are always handled first, then summary, then files, and both binary
 * directions follow that one order. XML reading dispatches each child element by name and hands
 * names it does not own to the base class.
 */
package selveria.cfmu.ps.iem.marshaller;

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
import selveria.cfmu.cua.domain.file.AIXMControlFile;
import selveria.cfmu.cua.domain.file.AIXMFile;
import selveria.cfmu.cua.domain.marshaller.file.AIXMControlFileMarshaller;
import selveria.cfmu.cua.domain.marshaller.file.AIXMFileMarshaller;
import selveria.cfmu.ps.iem.AIXMDatasetMessage;

public final class AIXMDatasetMessageMarshaller extends ESBMessageMarshaller {

    /**
     * Single shared instance for the concrete, final message type.
     */
    public static final AIXMDatasetMessageMarshaller instance = new AIXMDatasetMessageMarshaller(AIXMDatasetMessage.class, false, true);

    /**
     * Element names for XML; the four leading names repeat the base names and fall through the
     * switch to the base class.
     */
    public enum Attributes {
        id,
        topic,
        timestamp,
        originator,
        summary,
        files;
    }

    // attributes marshallers
    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _files;
    
    protected AIXMDatasetMessageMarshaller(final Class<?> classType, final boolean isAbstract, final boolean isFinal) {
        super(classType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _summary = new AttributeMarshaller<Attributes>(AIXMControlFileMarshaller.instance.getTypeMarshaller());
        // The files are wrapped in an ArrayTypeMarshaller, which is why unmarshall and fromXml
        // cast the result to AIXMFile[].
        _files = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AIXMFileMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The base fields come first in the stream; the protected unmarshall reads summary and
        // files only after the base fields, in the same order.
        super.marshall(o, stream, context);
        AIXMDatasetMessage value = AIXMDatasetMessage.class.cast(o);
        _summary.marshall(value.getSummary(), stream, context);
        _files.marshall(value.getFiles(), stream, context);
    }

    @Override
    public AIXMDatasetMessage unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        AIXMDatasetMessage value = new AIXMDatasetMessage();
        // Filling happens in the overload, so the same read sequence serves any caller holding an
        // instance.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(AIXMDatasetMessage value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setSummary((AIXMControlFile) _summary.unmarshall(stream,  context));
        value.setFiles((AIXMFile[]) _files.unmarshall(stream,  context));
    }

    @Override
    public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AIXMDatasetMessage value = AIXMDatasetMessage.class.cast(o);
        // Null summary or files produce no element, and on reading they stay null.
        if (value.getSummary() != null) {
            stream.startNode(Attributes.summary.name());
            _summary.toXml(value.getSummary(),  stream,  context);
            stream.endNode();
        }
        if (value.getFiles() != null) {
            stream.startNode(Attributes.files.name());
            _files.toXml(value.getFiles(),  stream,  context);
            stream.endNode();
        }
    }

    @Override
    public AIXMDatasetMessage fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        AIXMDatasetMessage value = new AIXMDatasetMessage();
        // One child element per pass: moveDown enters it, attributeFromXml consumes it, and moveUp
        // returns to the parent.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();  
        }
        return value;
    }

    protected boolean attributeFromXml(final AIXMDatasetMessage value, XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name missing from Attributes throws here before the switch runs.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case summary:
                value.setSummary((AIXMControlFile) _summary.fromXml(stream, context));
                result = true;
                break;
            case files:
                value.setFiles((AIXMFile[]) _files.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // Only errors raised after the name resolved, for example while parsing a summary or
            // file, are rethrown; an unresolved name is swallowed so the base class can try it.
            if (attribute != null) {
                throw e;
            }
            // nothing, it not an attribute of the class which is filled in if the series of ifs is not satisfied
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
            
        // Reached with result false only if the base class returned false, which it never does,
        // since it throws on unknown names itself.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AIXMDatasetMessage");
        }
        return result;
    }
    
}
