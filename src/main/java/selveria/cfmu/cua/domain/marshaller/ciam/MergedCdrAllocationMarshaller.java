/*
 * Converts MergedCdrAllocation objects to and from binary and XML, carrying one CDR allocation
 * result plus an array of integer contributor ids. initialise builds the two attribute
 * marshallers, delegating the result to the CdrAllocation type marshaller and the ids to an
 * integer array marshaller, and it must run before any conversion. Binary output is positional,
 * result first and ids second, and reading relies on that same order. XML output writes a named
 * child for each non-null field, and reading matches children by name, rejecting any it cannot
 * place.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.MergedCdrAllocation;

public class MergedCdrAllocationMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        result,
        contributorIds
    }

    /**
     * Built at class load with isAbstract and isFinal false; the attribute fields it uses are null
     * until initialise runs.
     */
    public static final MergedCdrAllocationMarshaller instance = new MergedCdrAllocationMarshaller(MergedCdrAllocation.class, false, false);

    protected MergedCdrAllocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // The result is nested through the CdrAllocation marshaller's type marshaller, so any
        // change in how a CdrAllocation is encoded carries over to this field.
        _result = new AttributeMarshaller<Attributes>(CdrAllocationMarshaller.instance.getTypeMarshaller());
        _contributorIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<Integer>(IntTypeMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        MergedCdrAllocation value = MergedCdrAllocation.class.cast(o);
        
        // The result goes before the contributor ids; unmarshall reads in the same order, so both
        // methods must change together or the fields will be decoded from the wrong bytes.
        _result.marshall(value.getResult(), stream, context);
        _contributorIds.marshall(value.getContributorIds(), stream, context);
    }

    public MergedCdrAllocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty object and fills it through the protected overload.
        MergedCdrAllocation value = new MergedCdrAllocation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MergedCdrAllocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The casts expect a CdrAllocation and an int array; another runtime type throws
        // ClassCastException.
        value.setResult((CdrAllocation)_result.unmarshall(stream, context));
        value.setContributorIds((int[])_contributorIds.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        MergedCdrAllocation value = MergedCdrAllocation.class.cast(o);
        
        // Null fields are skipped entirely, so they come back from fromXml untouched on the new
        // object.
        if (value.getResult() != null)
        {
            stream.startNode(Attributes.result.name());
            _result.toXml(value.getResult(), stream, context);
            stream.endNode();
        }
        if (value.getContributorIds() != null)
        {
            stream.startNode(Attributes.contributorIds.name());
            _contributorIds.toXml(value.getContributorIds(), stream, context);
            stream.endNode();
        }
    }

    public MergedCdrAllocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MergedCdrAllocation value = new MergedCdrAllocation();

        while (stream.hasMoreChildren())
        {
            // Each child is entered, dispatched by its name, and left again, so the loop walks
            // siblings one by one.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(MergedCdrAllocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null; the catch then
            // swallows it and the check below turns it into a clearer error.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                // case result names the enum constant; the local boolean also called result is a
                // separate variable, and setting it to true marks the node as handled.
                case result:
                    value.setResult((CdrAllocation)_result.fromXml(stream, context));
                    result =  true;
                    break;
                case contributorIds:
                    value.setContributorIds((int[])_contributorIds.fromXml(stream, context));
                    result =  true;
                    break;
            }
        }
        catch(IllegalArgumentException exc)
        {
            // A matched name means the exception came from decoding the node's content, so it is
            // rethrown unchanged.
            if (attribute != null)
            {
                throw exc;
            }
            // non enum attribute : go ahead
        }

        // For a child named ids, no constant matches, result stays false, and this throws "No
        // attribute ids in class MergedCdrAllocation".
        if (result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MergedCdrAllocation");

        return result;
    }


// Attributes
//-----------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _result;
    public AttributeMarshaller<Attributes> _contributorIds;
}
