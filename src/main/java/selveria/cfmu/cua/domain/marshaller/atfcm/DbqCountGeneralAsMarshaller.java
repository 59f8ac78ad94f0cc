/*
 * Converts DbqCountGeneralAs objects between binary and XML form and delegates all content to
 * AbstractDbqCountGeneralMarshaller, adding no attributes. For reading, it constructs the concrete
 * DbqCountGeneralAs itself and passes it up to be filled, so callers get the subtype back.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAs;

public class DbqCountGeneralAsMarshaller extends AbstractDbqCountGeneralMarshaller
{
    /**
     * This singleton is created at class load, tied to DbqCountGeneralAs.class, and has both the
     * abstract and final flags false. Code that cannot reach the protected constructor uses this
     * field.
     */
    public static final DbqCountGeneralAsMarshaller instance = new DbqCountGeneralAsMarshaller(DbqCountGeneralAs.class
        , false, false);

    public enum Attributes
    {
          delegate;
    };

    protected DbqCountGeneralAsMarshaller(final Class<? > type,
                                  final boolean isAbstract,
                                  final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
    }

    public void marshall(Object o,
                         final BinaryMarshaller< ? > stream,
                         final MarshallingContext context)
    {
        super.marshall(o,stream, context);

    }

    /**
     * The public form creates the empty instance, and the protected overload fills it in place.
     * That split lets inherited fields be read straight into the subtype.
     */
    public DbqCountGeneralAs unmarshall(final BinaryUnmarshaller< ? > stream,
                                  final UnmarshallingContext context)
    {
        DbqCountGeneralAs value = new DbqCountGeneralAs();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqCountGeneralAs value,
                              final BinaryUnmarshaller< ? > stream,
                              final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

    }

    public void toXml(Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        super.toXml(o,stream, context);

    }

    /**
     * This loop handles child elements in document order, one at a time. moveUp after each child
     * restores the position that hasMoreChildren checks. A node with no children returns the
     * object unchanged from construction.
     */
    public DbqCountGeneralAs fromXml(final XmlUnmarshaller stream,
                               final XmlUnmarshallingContext context)
    {
        DbqCountGeneralAs value = new DbqCountGeneralAs();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * With no names of its own, this class sends every element to the superclass. If the
     * superclass returns false, an IllegalArgumentException carries the node name and this class
     * name.
     */
    protected boolean attributeFromXml(final DbqCountGeneralAs value,
                                   final XmlUnmarshaller stream,
                                   final XmlUnmarshallingContext context)
    {
        boolean result = false;
        if(!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqCountGeneralAs");
        }
        return result;
    }


}
