/*
 * Converts AuaUpdate objects to and from binary and XML entirely through the superclass, adding no
 * attributes of its own. The writers forward straight to the superclass. The readers create a new
 * AuaUpdate and let the superclass fill it, so the object returned is an AuaUpdate. XML reading
 * visits each child node and requires the superclass to accept every node name.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.AuaUpdate;

public class AuaUpdateMarshaller extends ComposedAirspaceUpdateMarshaller
{
    public static final AuaUpdateMarshaller instance = new AuaUpdateMarshaller(AuaUpdate.class, false, false);
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }


    protected AuaUpdateMarshaller(Class<?> aType, boolean aAbstract, boolean aFinal)
    {
        super(aType, aAbstract, aFinal);
    }

    public void initialise()
    {
        super.initialise();

    }

    public void marshall(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)
    {
        super.marshall(aObject, aStream, aContext);
    }

    public AuaUpdate unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        AuaUpdate value = new AuaUpdate();
        // The new object is filled by the protected overload, which only runs the superclass
        // reading.
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(AuaUpdate value, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        super.unmarshall(value, aStream, aContext);

    }

    public void toXml(Object aObject, XmlMarshaller aStream, XmlMarshallingContext aContext)
    {
        super.toXml(aObject, aStream, aContext);
    }

    public AuaUpdate fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        AuaUpdate value = new AuaUpdate();

        // moveDown and moveUp bracket each child so the cursor returns to the parent before
        // checking for more; a failure in attributeFromXml aborts the whole read.
        while(aStream.hasMoreChildren())
        {
            aStream.moveDown();

            attributeFromXml(value, aStream, aContext);

            aStream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AuaUpdate value, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        boolean result = false;

        // result is still false at this point, so every node name goes to the superclass.
        if (!result)
        {
            result = super.attributeFromXml(value, aStream, aContext);
        }

        // A node the superclass rejects, for example one named foo, raises No attribute foo in
        // class AuaUpdate instead of being skipped.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + aStream.getNodeName() + " in class AuaUpdate");
        }

        return result;
    }
}
