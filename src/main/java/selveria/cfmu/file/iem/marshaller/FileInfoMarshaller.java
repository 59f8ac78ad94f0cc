/*
 * Converts FileInfo objects to and from a binary stream and an XML tree, field by field, through
 * four AttributeMarshaller instances set up in initialise. In the binary form, directory,
 * lastModified and size each carry a presence flag before their value, while path is written
 * without one. The protected unmarshall reads these items back in the same order marshall writes
 * them. In XML each set field becomes an element named after its Attributes constant, and fromXml
 * hands each child element to attributeFromXml. The class and its constructor are open to
 * subclasses, which can reuse the protected unmarshall and attributeFromXml.
 */
package selveria.cfmu.file.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.file.iem.FileInfo;

public class FileInfoMarshaller extends ClassMarshaller {
    /**
     * isFinal is passed as false, consistent with this class being extendable.
     */
    public static final FileInfoMarshaller instance = new FileInfoMarshaller(FileInfo.class,false,false);

    /**
     * Constant names double as XML element names and as the switch keys in attributeFromXml, so
     * renaming one changes the XML format.
     */
    public enum Attributes {
        directory,
        lastModified,
        path,
        size,
    
    }

    public  AttributeMarshaller<Attributes> _directory;
    public  AttributeMarshaller<Attributes> _lastModified;
    public  AttributeMarshaller<Attributes> _path;
    public  AttributeMarshaller<Attributes> _size;


    protected FileInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type,isAbstract,isFinal);
    }

    public void initialise() {
        super.initialise();
        // directory uses the boolean type marshaller, while lastModified and size both use the
        // long one, which is why the binary reads below call unmarshallBoolean and unmarshallLong.
        _directory = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _lastModified = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _path = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _size = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object object,BinaryMarshaller<?> stream,MarshallingContext context) {
        FileInfo specific=FileInfo.class.cast(object);
        // Example: with directory unset, lastModified set, path present and size unset, the stream
        // receives false, true, the long, the path, then false.
        boolean directoryNotNull = !specific.isDirectoryNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(directoryNotNull,stream,context);
        if (directoryNotNull) {
            _directory.marshall(specific.getDirectory(),stream,context);
        }
        boolean lastModifiedNotNull = !specific.isLastModifiedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(lastModifiedNotNull,stream,context);
        if (lastModifiedNotNull) {
            _lastModified.marshall(specific.getLastModified(),stream,context);
        }
        // path is written directly through its attribute marshaller with no presence flag in front
        // of it.
        _path.marshall(specific.getPath(),stream,context);
        boolean sizeNotNull = !specific.isSizeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(sizeNotNull,stream,context);
        if (sizeNotNull) {
            _size.marshall(specific.getSize(),stream,context);
        }
    }
    /**
     * Creates an empty FileInfo and fills it through the protected overload.
     */
    public FileInfo unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        FileInfo value = new FileInfo();
        unmarshall(value,stream,context);
        return value;
    }

    protected void unmarshall(FileInfo specific,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        // Each flag read here must line up with the one marshall wrote, since the stream carries
        // no field names. When a flag is false, the field is left as new FileInfo() set it.
        boolean directoryNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (directoryNotNull) {
            specific.setDirectory(_directory.unmarshallBoolean(stream,context));
        }    
        boolean lastModifiedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (lastModifiedNotNull) {
            specific.setLastModified(_lastModified.unmarshallLong(stream,context));
        }    
        // The String cast relies on the attribute marshaller returning the value read by
        // StringTypeMarshaller.
        specific.setPath((String)_path.unmarshall(stream,context));
        boolean sizeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (sizeNotNull) {
            specific.setSize(_size.unmarshallLong(stream,context));
        }    
    }

    @Override
    public void toXml(Object object,XmlMarshaller stream,XmlMarshallingContext context) {
        FileInfo specific=FileInfo.class.cast(object);
        // Unset fields are skipped, so the XML for one FileInfo holds between zero and four child
        // elements.
        if (!specific.isDirectoryNull()) {
            stream.startNode(Attributes.directory.name());
            BooleanTypeMarshaller.instance.toXml(specific.getDirectory(),false,stream,context);
            stream.endNode();
        } 
        if (!specific.isLastModifiedNull()) {
            stream.startNode(Attributes.lastModified.name());
            LongTypeMarshaller.instance.toXml(specific.getLastModified(),false,stream,context);
            stream.endNode();
        } 
        if (specific.getPath() != null) {
            stream.startNode(Attributes.path.name());
            _path.toXml(specific.getPath(),stream,context);
            stream.endNode();
        }    
        if (!specific.isSizeNull()) {
            stream.startNode(Attributes.size.name());
            LongTypeMarshaller.instance.toXml(specific.getSize(),false,stream,context);
            stream.endNode();
        } 
    }

    public FileInfo fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        FileInfo specific = new FileInfo();
        // moveDown and moveUp bracket each child so the cursor is back on the FileInfo element
        // before hasMoreChildren is checked again. A repeated element overwrites the earlier
        // value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(specific,stream,context);
            stream.moveUp();
        }
        return specific;
    }

    /**
     * Returns true or throws. An unknown element name ends in the "No attribute" exception. An
     * IllegalArgumentException from parsing a value is passed on to the caller.
     */
    protected boolean attributeFromXml(FileInfo specific,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        boolean result=false;
        Attributes attribute = null;
        try {
            // attribute is assigned only when valueOf succeeds, so it stays null exactly when the
            // name is unknown. The catch relies on this to swallow that case and leave the error
            // to the check below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case directory: {
                    specific.setDirectory(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                }
                case lastModified: {
                    specific.setLastModified(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                }
                case path: {
                    specific.setPath((String)_path.fromXml(stream,context));
                    result = true;
                    break;
                }
                case size: {
                    specific.setSize(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException i) {
            if (attribute != null) {
                throw i;
            }
        }
        // Every constant has a case that sets result, so this branch runs only for unknown names.
        if (!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FileInfo");
        }
        return result;
    }

}
