/*
 * Converts DbrVolSet objects to and from a binary stream and an XML tree, adding two fields to
 * what the parent reply marshaller handles: the traffic day and an array of selected traffic
 * volumes. Binary writing and reading both handle the parent's part first and then the two fields
 * in a fixed order, so marshall and unmarshall must stay in step. XML reading walks each child
 * node and hands it to attributeFromXml. That method claims the two own fields, passes every other
 * name to the parent, and fails when neither accepts it. The attribute marshallers are built by
 * initialise, which has to run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbrVolSet;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrVolSetMarshaller extends ReplyMarshaller
{
    /**
     * Shared instance; its two attribute marshallers stay null until initialise is called on it.
     */
    public static final DbrVolSetMarshaller instance = new DbrVolSetMarshaller(DbrVolSet.class, false, false);

    protected DbrVolSetMarshaller(final Class<?> theHandledType, final boolean isAbstract, final boolean isFinal)
    {
        super(theHandledType, isAbstract, isFinal);
    }

    public enum Attributes
    {
        timeStamp, error, dayOfTraffic, selectedTVs
    }

    /**
     * Handles the traffic day by delegating to the Date type marshaller; assigned in initialise.
     */
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    /**
     * Wraps the SelectedTV type marshaller in an array marshaller so the whole array is written or
     * read as one attribute.
     */
    public AttributeMarshaller<Attributes> _selectedTVs;

    @Override
    public void initialise()
    {
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _selectedTVs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedTVMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> marshaller, final MarshallingContext context)
    {
        // Parent fields are written before this class's, and unmarshall reads them back in the
        // same order; writing dayOfTraffic and selectedTVs in a different order here than there
        // would misread the stream.
        super.marshall(obj, marshaller, context);
        final DbrVolSet value = DbrVolSet.class.cast(obj);
        
        _dayOfTraffic.marshall(value.getDayOfTraffic(), marshaller, context);
        _selectedTVs.marshall(value.getSelectedTVs(), marshaller, context);
    }

    @Override
    public DbrVolSet unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context)
    {
        final DbrVolSet value = new DbrVolSet();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    /**
     * Takes the target object from the caller, so these reading steps can fill an instance created
     * elsewhere; the order matches marshall: parent fields, then the traffic day, then the array.
     */
    protected void unmarshall(final DbrVolSet value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context)
    {
        super.unmarshall(value, unmarshaller, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(unmarshaller, context));
        value.setSelectedTVs((SelectedTV[]) _selectedTVs.unmarshall(unmarshaller, context));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller marshaller, final XmlMarshallingContext context)
    {
        super.toXml(obj, marshaller, context);
        final DbrVolSet value = DbrVolSet.class.cast(obj);
        
        // A null field produces no element at all, so on reading fromXml never sees that node and
        // simply leaves the field unset.
        if(value.getDayOfTraffic() != null)
        {
            marshaller.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), marshaller, context);
            marshaller.endNode();
        }

        if(value.getSelectedTVs() != null)
        {
            marshaller.startNode(Attributes.selectedTVs.name());
            _selectedTVs.toXml(value.getSelectedTVs(), marshaller, context);
            marshaller.endNode();
        }
    }

    @Override
    public DbrVolSet fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context)
    {
        final DbrVolSet value = new DbrVolSet();

        // Each child element is entered with moveDown, consumed by attributeFromXml, then left
        // with moveUp; every child must be recognised or the loop stops with an exception.
        while(unmarshaller.hasMoreChildren())
        {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }

        return value;
    }

    /**
     * Returns true once some level of the hierarchy has read the current node; it never returns
     * false, because an unclaimed name ends in an exception.
     */
    protected boolean attributeFromXml(final DbrVolSet value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for names outside the enum, leaving
            // attribute null; for example, a node named "foo" reaches the catch with attribute
            // still null.
            attribute = Attributes.valueOf(unmarshaller.getNodeName());

            switch (attribute)
            {
            case dayOfTraffic:
                value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(unmarshaller, context));
                result = true;
                break;

            case selectedTVs:
                value.setSelectedTVs((SelectedTV[]) _selectedTVs.fromXml(unmarshaller, context));
                result = true;
                break;

                // timeStamp and error are valid enum names but are not read here, so they fall
                // through with result false to the parent.
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the exception came from reading the field's content
            // rather than from an unknown name, so it is passed on instead of being swallowed.
            if (attribute != null)
            {
                throw e;
            }
            // not an attribute of this class; the superclass may handle it
        }

        if(!result)
        {
            result = super.attributeFromXml(value, unmarshaller, context);
        }

        if(!result)
        {
            // Reached when neither this class nor the parent claimed the node, giving for example
            // "No attribute foo in class DbrVolSet".
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class " + "DbrVolSet");
        }

        return result;
    }
}
