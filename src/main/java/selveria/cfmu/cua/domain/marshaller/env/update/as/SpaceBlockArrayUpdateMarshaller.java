/*
 * Converts a SpaceBlockArrayUpdate to and from a binary stream and an XML tree; the object carries
 * one array of SpaceBlock, held under the name value. The shared singleton is built once in the
 * static block. initialise must run before any conversion, because it creates the attribute
 * marshaller that the other methods read. Binary writing and reading use that same attribute
 * marshaller, so both sides agree on the layout. XML reading walks each child element and
 * dispatches it by name through attributeFromXml, which rejects any name it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.SpaceBlock;
import selveria.cfmu.cua.domain.env.update.as.SpaceBlockArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.as.SpaceBlockMarshaller;

public class SpaceBlockArrayUpdateMarshaller extends ClassMarshaller
{
    /**
     * Singleton instance this class.
     */
    public  static final SpaceBlockArrayUpdateMarshaller instance;

    // ********************* ATTRIBUTES ***************************** //
    public  enum    Attributes
            {
                /**
                 * The constant's name is also the XML element name: toXml writes it and
                 * attributeFromXml matches it, so renaming it changes the XML format.
                 */
                value
            }
    // ********************* MEMBERS ******************************** //
    public  AttributeMarshaller<Attributes>                 _value;

    // ********************* CONSTRUCTORS *************************** //
    static
    {
        // Both flags are passed as false, so the type is registered as neither abstract nor final.
        instance = new SpaceBlockArrayUpdateMarshaller(SpaceBlockArrayUpdate.class, false, false);
    }

    protected   SpaceBlockArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    /**
     * subclasses can override hook method if needed.
     */
    @Override
    public      void        initialise()
    {
        super.initialise();
        // Each array element is handed to the SpaceBlock marshaller singleton's type marshaller.
        // Until this line runs _value is null, and any call that reaches it throws a
        // NullPointerException.
        _value              = new  AttributeMarshaller<>(new ArrayTypeMarshaller(SpaceBlockMarshaller.instance.getTypeMarshaller()));
    }

    // ********************* METHODS ******************************** //
    @SuppressWarnings("unchecked")
    public      void        marshall(Object                     o,
                                     BinaryMarshaller<?>        stream,
                                     MarshallingContext         context)
    {
        SpaceBlockArrayUpdate value       = SpaceBlockArrayUpdate.class.cast(o);
        // Only the array is written, with nothing written before it, so the binary form of this
        // type is just the array encoding, and unmarshall must read exactly that.
        _value               .marshall(value.getValue(), stream, context);
    }

    /**
     * The public overload allocates an empty object and the protected overload fills it, so a
     * subclass can call the filling step on an object of its own.
     */
    @Override
    public      SpaceBlockArrayUpdate    unmarshall(BinaryUnmarshaller<?>  stream,
                                                   UnmarshallingContext   context)
    {
        SpaceBlockArrayUpdate    value   = new SpaceBlockArrayUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected   void        unmarshall(SpaceBlockArrayUpdate  value,
                                       BinaryUnmarshaller<?>  stream,
                                       UnmarshallingContext   context)
    {
        // The cast requires the array marshaller to return a SpaceBlock[]; any other array type
        // fails here with a ClassCastException.
        value.setValue((SpaceBlock[]) _value.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    public      void        toXml(Object                     o,
                                  XmlMarshaller              stream,
                                  XmlMarshallingContext      context)
    {
        SpaceBlockArrayUpdate value = SpaceBlockArrayUpdate.class.cast(o);

        // A null array produces no element at all, so after an XML round trip fromXml never sets
        // the value on the new object.
        if  (value.getValue() != null)
        {

            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public      SpaceBlockArrayUpdate    fromXml(XmlUnmarshaller             stream,
                                                 XmlUnmarshallingContext     context)
    {
        SpaceBlockArrayUpdate    value   = new SpaceBlockArrayUpdate();

        // Each child is read between moveDown and moveUp, so attributeFromXml always sees the
        // child's name and the reader is back at this level before the next test. An element with
        // no children gives an empty object.
        while   (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected   boolean attributeFromXml(SpaceBlockArrayUpdate     value,
                                         XmlUnmarshaller           stream,
                                         XmlUnmarshallingContext   context)
    {
        boolean result  = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name not in Attributes. That
            // exception is swallowed and leaves result false, so the "No attribute" error below
            // is what gets reported.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch  (attribute)
            {
                case value  :   value.setValue((SpaceBlock[]) _value.fromXml(stream, context));
                                result  = true;
                                break;
            }
        }
        catch   (IllegalArgumentException   e){
            // attribute is non-null only once the name has matched. An IllegalArgumentException
            // raised while parsing the array content is therefore rethrown rather than turned into
            // a "No attribute" error.
            if (attribute != null) {
                throw e;
            }
        };

        // Example: a child named blocks makes valueOf throw, attribute stays null, result stays
        // false, and this throws "No attribute blocks in class SpaceBlockArrayUpdate".
        if  (!result)
            throw   new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpaceBlockArrayUpdate");
        else
            return  result;
    }
}
