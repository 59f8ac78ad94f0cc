/*
 * Maps ServerLogFileNames objects, which hold an array of file names and a server string, to and
 * from binary and XML. Each field is handled by its own AttributeMarshaller created in initialise.
 * Binary output writes fileNames and then server with no field tags, and unmarshall reads them
 * back in that same order. XML output writes one child element per non-null field. fromXml walks
 * the children and routes each one by its element name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.shared.ServerLogFileNames;

public class ServerLogFileNamesMarshaller
    extends ClassMarshaller
{
    /**
     * The constant names are also the XML element names, so renaming one changes the XML written
     * and the XML accepted.
     */
    public static enum Attributes
    {
        fileNames,
        server,
    }
    
    public static final ServerLogFileNamesMarshaller instance =
        new ServerLogFileNamesMarshaller(ServerLogFileNames.class, false, false);

    public AttributeMarshaller<Attributes> _fileNames;
    public AttributeMarshaller<Attributes> _server;
    
    protected ServerLogFileNamesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        // String[] is handled by putting StringTypeMarshaller inside ArrayTypeMarshaller. The
        // result of reading this field is cast back to String[] at each read site.
        _fileNames = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // Both fields are assigned only here, so initialise must have run before any binary or XML
        // conversion uses them.
        _server = new AttributeMarshaller(StringTypeMarshaller.instance);
    }
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ServerLogFileNames value = ServerLogFileNames.class.cast(o);
        // The write order, fileNames then server, is the binary layout. unmarshall below depends
        // on it.
        _fileNames.marshall(value.getFileNames(), stream, context);
        _server.marshall(value.getServer(), stream, context);
    }
    
    public ServerLogFileNames unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A new instance is created and filled by the protected overload, which reads the fields
        // but builds nothing.
        ServerLogFileNames value = new ServerLogFileNames();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(ServerLogFileNames value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The reads mirror marshall's order. Reading server first would treat the array's bytes as
        // a string.
        value.setFileNames((String[]) _fileNames.unmarshall(stream, context));
        value.setServer((String) _server.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ServerLogFileNames value = ServerLogFileNames.class.cast(o);
        
        // A null fileNames array writes no element, so reading the XML back leaves fileNames as a
        // new ServerLogFileNames has it.
        if (value.getFileNames() != null)
        { // nulls are not written
            stream.startNode(Attributes.fileNames.name());
            _fileNames.toXml(value.getFileNames(), stream, context);
            stream.endNode();
        }
            if (value.getServer() != null)
        { // nulls are not written
            stream.startNode(Attributes.server.name());
            _server.toXml(value.getServer(), stream, context);
            stream.endNode();
        }
            }
    
    public ServerLogFileNames fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ServerLogFileNames value = new ServerLogFileNames();
        // Each loop pass enters one child with moveDown, decodes it and leaves it with moveUp, so
        // the reader is back on the parent before the next hasMoreChildren check.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ServerLogFileNames value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;    
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case fileNames:
                value.setFileNames((String[]) _fileNames.fromXml(stream, context));
                result = true;
                break;
            case server:
                value.setServer((String) _server.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A null attribute means the element name matched no constant, and that exception is
            // dropped here so the clearer message below can be thrown. A failure inside a field's
            // fromXml is rethrown as is.
            if (attribute != null)
            {
                throw e;
            }
            // No such attribute
        }
        // For example, an element named host ends with "No attribute host in class
        // ServerLogFileNames".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ServerLogFileNames");
        return result;
    }
}
